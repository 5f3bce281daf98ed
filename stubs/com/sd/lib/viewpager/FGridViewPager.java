/*
 * Stand-in for the sd.lib grid view pager (com.sd.lib.viewpager, not served): a ViewPager whose pages are grids of
 * the items of one adapter, pageSize items a page in spanCount columns, with the given dividers.
 */
package com.sd.lib.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import androidx.viewpager.widget.ViewPager;

import grid.GridPageInfo;

public class FGridViewPager extends ViewPager {
    public final GridPageInfo gridInfo = new GridPageInfo();
    public BaseAdapter gridAdapter;
    public int spanCount = 1;
    public Drawable horizontalDivider;
    public Drawable verticalDivider;

    public FGridViewPager(Context context) {
        super(context);
    }
}

/*
 * Stand-in for the sd.lib grid view pager (com.sd.lib.viewpager, not served): a ViewPager holding what
 * app.ui2.ItemPagerAdapter reads to page a grid (the grid's adapter, its item count and page size, the columns and
 * the dividers). The paging itself is ItemPagerAdapter's; nothing in the app creates this pager.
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

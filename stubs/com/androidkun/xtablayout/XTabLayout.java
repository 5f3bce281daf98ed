/*
 * Stand-in for XTabLayout (com.androidkun:XTabLayout), which no registry serves here: Material's TabLayout does the
 * work the app asks of it (tabs from a ViewPager's page titles).
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

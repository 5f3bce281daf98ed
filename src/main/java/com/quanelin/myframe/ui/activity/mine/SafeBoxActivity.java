/*
 * Builds the safe box as a three-tab pager: deposit into the box, withdraw from it, and the
 * records. A page change listener is attached after the adapter, and the back button gets its
 * listener in the same setup.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.pager.TabPagerAdapter;
import app.ui.click.ActivityClickListener;
import app.ui3.SafePageChangeListener;
import base.BaseActivity;

/**
 * The safe box: move money in, take it out, and its records (reloaded each time their tab is turned to).
 */
public class SafeBoxActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_safe_box);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 14));
        ViewPager pager = findViewById(R.id.view_pager);
        // A limit of 2 with three pages keeps every page alive from any position, so switching
        // tabs never destroys the deposit or withdraw pages.
        pager.setOffscreenPageLimit(2);
        // Fragments and titles are paired by index: into, out, then detail.
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                new ArrayList<Fragment>(Arrays.asList(new SafeIntoFragment(), new SafeOutFragment(), new SafeDetailFragment())),
                new ArrayList<>(Arrays.asList(getString(R.string.title_safe_into), getString(R.string.title_safe_out), getString(R.string.title_safe_detail)))));
        pager.addOnPageChangeListener(new SafePageChangeListener());
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

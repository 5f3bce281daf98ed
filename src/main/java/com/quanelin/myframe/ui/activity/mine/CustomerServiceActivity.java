/*
 * Shows the customer-service screen as a pager with a single fixed "在线客服" tab. initData sets the
 * header texts and colour, attaches one shared RetryPolicy listener to the back and right header
 * buttons, and builds the pager with isOn false. handleClick closes the screen for back. For the
 * right button, it clears the pager's views and builds it again with isOn true.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import handler.RetryPolicy;

import base.BaseActivity;

import app.ui3.CustomerPagerAdapter;

import com.quanelin.myframe.R;

/**
 * 客服
 */
public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Only filled in initData with a single title, so the pager gets one tab.
     */
    public final ArrayList pageTitles = new ArrayList<>();
    /**
     * One listener instance, built with 9 and this activity, serves both header buttons set up in
     * initData.
     */
    public final RetryPolicy clickListener = new RetryPolicy(9, this);

    // Back closes the screen; the header's right button reloads the pages with the backup service
    public static void handleClick(CustomerServiceActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.back) {
            activity.finish();
        } else if (id == R.id.head_right) {
            // Removes the current page views before a new adapter is attached in setupViewPager.
            activity.viewPager.removeAllViews();
            activity.setupViewPager(Boolean.TRUE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final void initData() {
        headTitle.setText("客服");
        headRight.setText("备用客服");
        headRight.setTextColor(getResources().getColor(R.color.customer_service_header_right));
        // Listeners are attached here rather than in the view binding class, which sets none.
        headRight.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        pageTitles.add("在线客服");
        setupViewPager(false);
    }

    /**
     * isOn is passed unchanged to CustomerPagerAdapter. initData passes false, and the header's
     * right button passes TRUE. Every call builds a new adapter and relinks the tabs.
     */
    public final void setupViewPager(Boolean isOn) {
        viewPager.setOffscreenPageLimit(2);
        CustomerPagerAdapter pagerAdapter = new CustomerPagerAdapter(this.getSupportFragmentManager(), pageTitles, isOn);
        viewPager.setAdapter(pagerAdapter);
        // Fixed mode spreads the tabs across the strip instead of scrolling.
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
    }

}

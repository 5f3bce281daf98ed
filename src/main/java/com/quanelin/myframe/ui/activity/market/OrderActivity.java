/*
 * Shows the user's orders as three swipeable tabs, each an OrderFragment built with a different
 * status number. getLayoutId names the layout. initData sets the title, builds the pages, gives
 * them to the pager and links the tab strip to it. No presenter is created, and the back view
 * closes the screen.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import java.util.ArrayList;

import base.BaseActivity;

import app.pager.TabPagerAdapter;

import com.quanelin.myframe.R;

/**
 * 我的订单
 */

public class OrderActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.view_dot)
    View viewDot;

    @BindView(R.id.head_right)
    TextView headRight;

    @BindView(R.id.right_image)
    ImageView rightImage;

    @BindView(R.id.layout)
    RelativeLayout layout;

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public final void initData() {
        headTitle.setText("我的订单");
        // The titles and the fragments are parallel lists, so index i of one labels index i of the
        // other: 未完成 with 3, 已完成 with 4, 已取消 with 5. A new tab needs an entry at the same position
        // in both.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList fragments = new ArrayList<>();
        titles.add("未完成");
        titles.add("已完成");
        titles.add("已取消");
        fragments.add(new OrderFragment(3));
        fragments.add(new OrderFragment(4));
        fragments.add(new OrderFragment(5));
        // Keeps one page on each side of the visible page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after the adapter is set, so the tab strip is built from pages that already
        // exist.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void initPresenter() {
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }
}

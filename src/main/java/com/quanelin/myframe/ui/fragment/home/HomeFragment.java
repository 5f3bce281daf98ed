/*
 * Builds the home screen's tab pager, with a hot-rooms tab always and a lottery-results tab unless
 * the app channel is "77mm". Tab titles and fragments are kept in two parallel lists that
 * TabPagerAdapter reads, and the customer button and search bar are handled in onClick.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import java.util.ArrayList;

import base.BaseActivity;
import base.BaseFragment;

import pager.PageChangeListener;

import app.pager.TabPagerAdapter;

import com.quanelin.myframe.R;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Parallel to pageTitles: the fragment at index i belongs to the title at index i, so the two
     * lists must always be added to together.
     */
    public final ArrayList pageFragments = new ArrayList();
    public final ArrayList pageTitles = new ArrayList();

    @Override
    public final void createPresenter() {

    }

    @Override
    public final void initData() {
        pageTitles.add(getResources().getString(R.string.hot));
        pageFragments.add(new HotFragment());
        Log.d("dataAgent", "" + "77mm".equals(MyApplication.channel));
        // With channel "77mm" the pager has one tab; with any other channel it has two, hot first
        // and then lottery results.
        if (!"77mm".equals(MyApplication.channel)) {
            pageTitles.add(getResources().getString(R.string.open_lottery));
            pageFragments.add(new RunLotteryFragment());
        }
        viewPager.setOffscreenPageLimit(1);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pageFragments, pageTitles);
        viewPager.setAdapter(pagerAdapter);
        // Tab labels come from the adapter's titles, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener(2, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.customer, R.id.serch_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer:
                ((BaseActivity) getActivity()).openCustomerService();
                break;
            case R.id.serch_layout:
                startActivity(new Intent(getActivity(), LiveSerchActivity.class));
                break;
        }
    }
}

/*
 * Builds a two-tab page. initView fills a title list and a fragment list in matching order and
 * hands both to a pager adapter on the child fragment manager. It then links a fixed-mode tab bar
 * to the pager, so tab i shows fragment i. No presenter is created.
 */
package com.quanelin.myframe.ui.fragment.action;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import app.pager.TabPagerAdapter;

import base.BaseFragment;

import com.quanelin.myframe.R;

public class ActionFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    //tab标题
    public final ArrayList<String> titleList = new ArrayList<String>();
    //Fragment的数据源
    public final ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    public final void createPresenter() {

    }

    @Override
    public final void initView() {
        titleList.add(getResources().getString(R.string.huodong));
        titleList.add(getResources().getString(R.string.renwu));
        fragmentList.add(new ChildActionFragment());
        fragmentList.add(new TaskActionFragment());
        // Keeps one page on each side of the current one alive, so with two tabs both fragments
        // stay built while the user switches.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(),fragmentList,titleList));
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_action;
    }
}

/*
 * Builds the betting-record screen with one tab per game type. initData asks the presenter for the
 * game types and shows a loading indicator. showTabs hides the indicator, collects each type's
 * name as a tab title, creates a ReportPagerAdapter over the types and titles, and links the tab
 * strip to the pager. The back button closes the screen.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import response.GameTypesResponse;
import bean.GameType;

import presenter.BettingRecordPresenter;

import model.DefaultModel;

import app.ui3.ReportPagerAdapter;

import contract.BettingRecordView;

import com.quanelin.myframe.R;

/**
 * 投注记录
 */

public class BettingRecordActivity extends BaseActivity<BettingRecordPresenter, DefaultModel> implements BettingRecordView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Titles are appended in the same order as tabItems, so title i labels page i.
     */
    public final ArrayList tabTitles = new ArrayList<>();
    public List tabItems;


    @Override
    public final void initData() {
        headTitle.setText("投注记录");

        // The tabs are only built once the presenter calls showTabs with the game-type response.
        presenter.loadGameTypes();
        showLoading();
    }

    @Override
    public final void showTabs(GameTypesResponse response) {
        hideLoading();
        tabItems = response.getData();
        // Every item is cast to GameType. For example, three types produce three titles and three
        // pages.
        for (int i = 0; i < tabItems.size(); i++) {
            tabTitles.add(((GameType) tabItems.get(i)).getName());
        }
        // Keeps one page on each side of the current one loaded.
        viewPager.setOffscreenPageLimit(1);
        ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(this.getSupportFragmentManager(), tabItems, tabTitles, 0);
        viewPager.setAdapter(pagerAdapter);
        // Runs after the adapter is set, so the tab strip can read the pager's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_betting_record;
    }

    @Override
    public final void initPresenter() {
        presenter = new BettingRecordPresenter();
        model = new DefaultModel();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}

/*
 * Builds the personal report screen. Once the game types arrive, it creates one tab per type,
 * titled with that type's name. Tabs exist only after the reply; before then the pager has no
 * adapter.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ActivityClickListener;
import app.ui3.ReportPagerAdapter;
import base.BaseActivity;
import bean.GameType;
import presenter.ViewRequest;
import presenters.HotPresenter;
import response.GameTypesResponse;

/**
 * The personal report: one tab per game type (/platform-ns/v1.0/game-types), each a PersonalReportFragment.
 */
public class PersonalReportActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_personal_report);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 12));
        ViewRequest.send(this, HotPresenter.api().gameTypes(), data -> {
            // The reply's data is used without a success check.
            List<GameType> types = ((GameTypesResponse) data).getData();
            List<String> titles = new ArrayList<>();
            // Titles follow the order of types, so tab i shows the name of types.get(i).
            for (GameType type : types) {
                titles.add(type.getName());
            }
            ViewPager pager = findViewById(R.id.view_pager);
            // The adapter gets the titles and the type objects together, so both lists must keep
            // the same length and order.
            pager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager(), titles, types, 1));
            ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        });
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

/*
 * Shows the washing-code records in the shared mine_tabs layout. A ReportPagerAdapter pager sits
 * under an XTabLayout, and the header title comes from the records string.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;

import java.util.Arrays;

import app.ui.click.ActivityClickListener;
import app.ui3.ReportPagerAdapter;
import base.BaseActivity;

/**
 * The washing code records (WashingCadeDetailFragment, through ReportPagerAdapter).
 */
public class WashingCodeHistoryActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_washing_code_history);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 22));
        ViewPager pager = findViewById(R.id.view_pager);
        // Unlike the detail screen, the first list is empty and only the second holds the title.
        // The trailing 3 is passed to the adapter as given.
        pager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager(), Arrays.asList(), Arrays.asList(getString(R.string.title_washing_code_history)), 3));
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

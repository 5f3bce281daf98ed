/*
 * Shows the washing-code screen as a single-tab pager in the shared mine_tabs layout, built by
 * ReportPagerAdapter. The header's right text becomes a link to the records screen. Back is wired
 * to ActivityClickListener with this activity.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;

import java.util.Arrays;

import app.ui.click.ActivityClickListener;
import app.ui3.ReportPagerAdapter;
import base.BaseActivity;

/**
 * The washing code: its page (WashingCadeFragment, through ReportPagerAdapter); the header's right button opens the
 * records.
 */
public class WashingCodeDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_washing_code_detail);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 21));
        ViewPager pager = findViewById(R.id.view_pager);
        // Both lists carry the same single title, so the one page is named like the screen. The
        // trailing 2 is passed to the adapter as given, while the records screen passes 3.
        pager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager(), Arrays.asList(getString(R.string.title_washing_code_detail)),
                Arrays.asList(getString(R.string.title_washing_code_detail)), 2));
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        TextView records = findViewById(R.id.head_right);
        records.setText(R.string.title_washing_code_history);
        // Starts the records screen without finishing this one, so backing out of the records
        // returns here.
        records.setOnClickListener(v -> startActivity(new Intent(this, WashingCodeHistoryActivity.class)));
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

/*
 * Builds the recharge records as a two-tab pager: all records first, bank transfers second.
 * Fragments and titles are paired by position, so a new tab needs an entry in both lists at the
 * same index.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.pager.TabPagerAdapter;
import app.ui.click.ActivityClickListener;
import base.BaseActivity;

/**
 * The recharge records: all of them (OnlineRechargeFragment) and the bank transfers (UnlineRechargeFragment).
 */
public class RechargeDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_recharge_detail);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 16));
        ViewPager pager = findViewById(R.id.view_pager);
        // Each time the screen opens it creates fresh fragments, managed by the activity's
        // fragment manager.
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                new ArrayList<Fragment>(Arrays.asList(new OnlineRechargeFragment(), new UnlineRechargeFragment())),
                new ArrayList<>(Arrays.asList(getString(R.string.recharge_records), getString(R.string.title_unline_recharge)))));
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

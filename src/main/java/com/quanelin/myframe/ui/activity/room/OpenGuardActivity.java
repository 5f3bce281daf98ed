/*
 * Shows the guards for sale in a two-tab pager. initData asks the presenter for the guard list.
 * showGuards keeps the first two entries in public fields, fills the tab labels with their names
 * and makes each label jump to its page. The pager adapter is built with this activity only after
 * both fields are set.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.R;

import java.util.List;

import app.ui.click.ActivityClickListener;
import base.BaseActivity;
import live.GuardConfigListResponse;
import presenter.RoomPresenter;
import room.OpenGuardPagerAdapter;

/**
 * Opens a guard of the current room: the two guards on sale, one page each.
 */
public class OpenGuardActivity extends BaseActivity<RoomPresenter, Object> {
    public GuardConfigListResponse.Guard firstGuard;
    public GuardConfigListResponse.Guard secondGuard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_guard;
    }

    @Override
    public void initPresenter() {
        presenter = new RoomPresenter();
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new ActivityClickListener(unbinder, this, 19));
    }

    @Override
    public void initData() {
        presenter.loadGuards();
    }

    public void showGuards(List<GuardConfigListResponse.Guard> guards) {
        // Needs at least two guards: with fewer, get throws IndexOutOfBoundsException, and any
        // entries after the second are ignored.
        firstGuard = guards.get(0);
        secondGuard = guards.get(1);
        ViewPager pager = findViewById(R.id.vp_guard);
        pager.setAdapter(new OpenGuardPagerAdapter(this, getSupportFragmentManager()));
        ((TextView) findViewById(R.id.tv_first_guard)).setText(firstGuard.getName());
        ((TextView) findViewById(R.id.tv_second_guard)).setText(secondGuard.getName());
        // The first label maps to page 0 and the second to page 1.
        findViewById(R.id.tv_first_guard).setOnClickListener(v -> pager.setCurrentItem(0));
        findViewById(R.id.tv_second_guard).setOnClickListener(v -> pager.setCurrentItem(1));
    }

    /** Back button: closes the screen. */
    public void onClick(View view) {
        finish();
    }
}

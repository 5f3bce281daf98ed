/*
 * Builds five tabs in initData, each pairing a fragment in fragments with a navigation item at the
 * same index. It then shows the first tab and starts PollingService. Selecting a tab replaces
 * main_container with the fragment at that index; leaving or reselecting a tab does nothing.
 * addTab uses bottomNavigationBar, so initView must have run before initData.
 */
package com.quanelin.myframe.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.service.PollingService;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

/**
 * Home of a logged-in user: a bottom navigation whose tabs show the main fragments. It starts the lottery polling
 * service.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    public BottomNavigationBar bottomNavigationBar;
    /**
     * Indexed by tab position, so fragments and navigation items must only be added together
     * through addTab.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setTabSelectedListener(this);
    }

    /** Adds a tab showing the fragment. */
    public void addTab(Fragment fragment, int title, int icon) {
        fragments.add(fragment);
        bottomNavigationBar.addItem(new BottomNavigationItem(icon, getString(title)));
    }

    @Override
    public void initData() {
        addTab(new HomeFragment(), R.string.home, R.drawable.tab_home);
        addTab(new LiveFragment(), R.string.live, R.drawable.tab_live);
        addTab(new FollowFragment(), R.string.follow, R.drawable.tab_follow);
        addTab(new ActionFragment(), R.string.huodong, R.drawable.tab_action);
        addTab(new MineFragment(), R.string.mine, R.drawable.tab_mine);
        // initialise builds the bar from the items added; onTabSelected(0) is called directly to
        // place the first fragment.
        if (!fragments.isEmpty()) {
            bottomNavigationBar.setFirstSelectedPosition(0).initialise();
            onTabSelected(0);
        }
        // Runs on each initData call; starting a service that is already running delivers another
        // start to it rather than creating a second instance.
        startService(new Intent(this, PollingService.class));
    }

    @Override
    public void onTabSelected(int position) {
        // replace removes the previous fragment's view on each switch, while the fragment
        // instances themselves stay in fragments and are reused.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragments.get(position)).commit();
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}

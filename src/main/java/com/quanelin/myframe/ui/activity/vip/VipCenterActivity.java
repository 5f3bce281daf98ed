/*
 * Shows the VIP centre as two swipeable tabs in the shared mine_tabs layout. initView sets the
 * header title and wires the back button, then fills the pager and ties XTabLayout to it. The
 * pager gets a TabPagerAdapter built from a fragment list and a title list.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.pager.TabPagerAdapter;
import app.ui.click.ActivityClickListener;
import base.BaseActivity;

/**
 * The VIP centre: the levels (VipDetailFragment) and the privileges to claim (VipPrivilegeFragment).
 */
public class VipCenterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        // The layout must hold head_title, back, view_pager and tab_layout, since initView looks
        // each one up by id and uses it at once.
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_vip_center);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 20));
        ViewPager pager = findViewById(R.id.view_pager);
        // Fragments and titles are given in matching order, levels first and privileges second, so
        // a reorder must touch both lists.
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(Arrays.asList(new VipDetailFragment(), new VipPrivilegeFragment())),
                new ArrayList<>(Arrays.asList(getString(R.string.title_vip_detail), getString(R.string.vip_privilege)))));
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

/*
 * Builds the recharge tabs from the server's list of pay ways. initView shows a loading state and
 * requests the list. showWays hides it and turns each way into a fragment chosen by the way's
 * type, with its id and the whole way as arguments. If nothing usable came back, it falls back to
 * a single empty page. fragments and titles grow together, so tab i shows titles.get(i).
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import java.util.ArrayList;

import app.pager.TabPagerAdapter;
import app.ui.listener.EmptyRechargeView;
import base.BaseActivity;
import model.ChannelInfo;
import presenter.ViewRequest;
import presenters.HotPresenter;
import response.PayTypeListResponse;

/**
 * Recharge: one tab per recharge way the server offers (charge-ns/pay/security/typeList): online, agent, bank
 * transfer, USDT or VIP pay, each handed its way ("id", "data"); none: the empty page. The header's right button
 * opens the records (RechargeDetailActivity).
 */
public class RechargeActivity extends BaseActivity {
    /**
     * Indexed by type minus one, so type 1 gives OnlineFragment and type 5 gives VIPPayFragment. A
     * type outside 1 to 5 throws ArrayIndexOutOfBoundsException.
     */
    static final Class<?>[] PAGES = {OnlineFragment.class, PersonFragment.class, UnlineFragment.class, USDTFragment.class, VIPPayFragment.class};
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mine_tabs;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_recharge);
        TextView records = findViewById(R.id.head_right);
        records.setText(R.string.title_recharge_detail);
        records.setOnClickListener(v -> startActivity(new Intent(this, RechargeDetailActivity.class)));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        showLoading();
        ViewRequest.send(this, HotPresenter.api().listSecurityPayTypes(), data -> showWays((PayTypeListResponse) data));
    }

    /**
     * Appends to fragments and titles without clearing them, so a second call would add a second
     * set of tabs.
     */
    public void showWays(PayTypeListResponse reply) {
        hideLoading();
        // A failed reply is treated as an empty list, which leads to the empty page below.
        for (ChannelInfo way : reply.isSuccess() ? reply.getData() : new ArrayList<ChannelInfo>()) {
            Bundle args = new Bundle();
            // The id is passed as text, for example 12 becomes "12", next to the serialized way
            // itself.
            args.putString("id", String.valueOf(way.getId()));
            args.putSerializable("data", way);
            // Created through the fragment factory by class name, so each page class needs a
            // public no-argument constructor.
            Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), PAGES[way.getType() - 1].getName());
            page.setArguments(args);
            fragments.add(page);
            titles.add(way.getName());
        }
        // Reached with no pages when the reply failed or listed no ways; the pager then shows one
        // tab titled like the screen.
        if (fragments.isEmpty()) {
            fragments.add(new EmptyRechargeView());
            titles.add(getString(R.string.title_recharge));
        }
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((XTabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}

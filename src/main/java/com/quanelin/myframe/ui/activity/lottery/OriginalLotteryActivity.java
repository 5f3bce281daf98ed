/*
 * Opens one outside lottery by id and shows its pages under a radio-button tab bar. initData asks
 * the presenter for the lottery's start data, and onInitLoaded sets the title and builds the three
 * pages from it. It then checks the first radio button, and the tab listener set in initView is
 * told of the change. switchFragment keeps every page added once, hiding the old one and showing
 * the new one, so their state survives tab changes.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ToastUtil;
import base.BaseActivity;
import contract.ContentView;
import lottery.OriginalLotteryClickListener;
import lottery.OriginalLotteryTabListener;
import presenters.LotteryPresenter;
import request.RequestParams;
import response.LotteryInitResponse;

/**
 * An outside lottery (extra "id", picked in the room's lottery picker): its options loaded from the server, then three
 * tabs in the order of the radio buttons: betting (LottertFragment), my bets and the draw results.
 */
public class OriginalLotteryActivity extends BaseActivity<LotteryPresenter, Object> implements ContentView {
    /**
     * Raw list, null until the start data loads; its order matches the radio buttons.
     */
    public List fragments;
    /**
     * The page shown now; switchFragment compares the requested page against it.
     */
    public Fragment currentFragment;
    public RadioGroup tabs;
    public TextView title;
    public int lotteryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_original_lottery;
    }

    @Override
    public void initPresenter() {
        presenter = new LotteryPresenter();
    }

    @Override
    public void initView() {
        // 0 when the extra is missing; each page is built with this id.
        lotteryId = getIntent().getIntExtra("id", 0);
        title = findViewById(R.id.head_title);
        tabs = findViewById(R.id.rg_lottery);
        findViewById(R.id.back).setOnClickListener(new OriginalLotteryClickListener(this, 0));
        tabs.setOnCheckedChangeListener(new OriginalLotteryTabListener(this));
    }

    @Override
    public void initData() {
        RequestParams params = new RequestParams();
        params.setLotteryId(lotteryId);
        presenter.loadInit(params);
    }

    public void onInitLoaded(LotteryInitResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.show(response.getMsg());
            return;
        }
        LotteryInitResponse.Data data = response.getData();
        title.setText(data.getName());
        fragments = new ArrayList<>();
        // The betting page takes the style, current issue and options from the start data.
        fragments.add(new LottertFragment(lotteryId, data.getStyle(), data.getIssue(), data.getOptions()));
        fragments.add(new MyBetFragment(lotteryId, data.getName()));
        fragments.add(new OpenLotteryDetailFragment(lotteryId));
        ((RadioButton) tabs.getChildAt(0)).setChecked(true);
    }

    /** Hides the page shown and shows the picked one, adding it the first time. */
    public void switchFragment(Fragment from, Fragment to) {
        // A null page, or the page already shown, changes nothing.
        if (to == null || currentFragment == to) {
            return;
        }
        currentFragment = to;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first switch there is no page to hide.
        if (from != null) {
            transaction.hide(from);
        }
        // A page is added to fl_lottery only the first time; after that it is shown again with its
        // state kept.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(R.id.fl_lottery, to);
        }
        transaction.commit();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}

/*
 * Shows the list of recent lottery results with pull-to-refresh. initData registers the fragment
 * with the application's Observable and asks RunLotteryPresenter to load. Results arrive in
 * showOpenLotteries and failures in httpError, and both end the refresh and hide the loading
 * indicator. A notification carrying the string "lottery_refresh" starts a refresh, and onDestroy
 * removes the observer.
 */
package com.quanelin.myframe.ui.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.lottery.DialogClickAction;

import app.adapter.MultiTypeAdapter;

import base.BaseFragment;

import bean.LotteryOpen;
import response.LotteryListRecordResponse;

import app.events.EventHub;

import lottery.OpenLotteryClickListener;

import presenters.RunLotteryPresenter;

import adapter.AdapterBase;

import com.quanelin.myframe.R;

public class RunLotteryFragment extends BaseFragment<RunLotteryPresenter> implements EventHub, Observer {

    @BindView(R.id.recycler_lottery_open)
    RecyclerView recyclerLotteryOpen;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @Override
    public final void createPresenter() {
        presenter = new RunLotteryPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_runlottery;
    }

    @Override
    public final void initData() {
        // java.util.Observable skips an observer that is already registered, so repeated initData
        // calls add no second entry.
        MyApplication.app.observable.addObserver(this);
        smart_refresh.setOnRefreshListener(new DialogClickAction(27, this));
        presenter.loadData();
    }

    public final void showOpenLotteries(LotteryListRecordResponse response) {
        smart_refresh.finishRefresh();
        hideLoading();
        // Only code 0 changes the list; each success builds a new layout manager and adapter
        // instead of updating the old ones.
        if (response.getCode() == 0) {
            List<LotteryOpen> data = response.getData();
            XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
            recyclerLotteryOpen.setLayoutManager(xLinearLayoutManager);
            AdapterBase adapter = new MultiTypeAdapter(R.layout.item_lottery_open, 4, getActivity(), data);
            recyclerLotteryOpen.setAdapter(adapter);
            adapter.itemClickListener = new OpenLotteryClickListener(25, this, data);
        }
    }

    public final void httpError(String message) {
        smart_refresh.finishRefresh();
        hideLoading();
    }

    @Override
    public final void update(Observable o, Object arg) {
        if (arg instanceof String) {
            String type = (String) arg;
            if (type.equals("lottery_refresh")) {
                // Waits 250 ms, then runs the refresh and its listener as if the user had pulled
                // down.
                smart_refresh.autoRefresh(250);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initData, so the application-wide Observable no longer holds
        // this fragment after it is destroyed.
        MyApplication.app.observable.deleteObserver(this);
    }
}

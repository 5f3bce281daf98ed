/*
 * Routes list taps, pull-to-refresh and load-more events back into a BettingGameFragment, so each
 * event rebuilds the fragment's shared queryParams and resubmits them through its presenter. The
 * kind value picks the onItemClick branch: 0 handles the game list and any other value handles the
 * time list. Page state lives on the fragment: refresh resets it to 1, and load-more increments it
 * before sending.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.AdapterBase;
import adapter.ItemClickListener;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

import entity.GameInfo;

public final class BettingGameListener implements ItemClickListener, OnRefreshListener, OnSelectedListener {
    public final int kind;
    public final BettingGameFragment target;

    @Override
    public final void onItemClick(int index, View view, AdapterBase adapter) {
        BettingGameFragment fragment = this.target;
        // Kind 0 sets the game selection and game id and returns early. Every other kind falls
        // through to the time-selection code below, which is the only path that also shows the
        // loading indicator.
        switch (kind) {
            case 0: {
               fragment.gameAdapter.setSelectedPosition(index);
                fragment.tvGame.setText(((GameInfo)fragment.gameList.get(index)).getName());
                fragment.queryParams.setGameId(((GameInfo)fragment.gameList.get(index)).getId());
                // Both branches call updateTimeQuery after changing the selection and before
                // submitting, so queryParams is refreshed in the same order either way.
                fragment.updateTimeQuery();
                fragment.presenter.submitOnlineRecharge(fragment.queryParams);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        fragment.timeAdapter.setSelectedPosition(index);
        String time = fragment.timeOptions.get(index);
        fragment.tvTime.setText(time);
        fragment.updateTimeQuery();
        fragment.presenter.submitOnlineRecharge(fragment.queryParams);
        adapter.notifyDataSetChanged();
        fragment.showLoading();
    }
    @Override
    public final void onSelect(RefreshLayout refreshLayout) {
        BettingGameFragment fragment = this.target;
        // Pre-increment: the fragment's counter is advanced first and that new value is sent. For
        // example, page 1 becomes 2 and page 2 is requested.
        fragment.queryParams.setPage(++fragment.page);
        fragment.presenter.submitOnlineRecharge(fragment.queryParams);
        ((SmartRefreshLayout)refreshLayout).finishLoadMore();
    }
    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        BettingGameFragment fragment = this.target;
        // The fragment counter and the query page both return to 1, so the next load-more asks for
        // page 2.
        fragment.page = 1;
        fragment.queryParams.setPage(1);
        fragment.presenter.submitOnlineRecharge(fragment.queryParams);
        fragment.showLoading();
        refreshLayout.finishRefresh();
    }

    public BettingGameListener(BettingGameFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }
}

/*
 * Acts as every listener of the account details screen, choosing its behaviour by kind and writing
 * straight into the activity's fields and request. Picking an item updates the shown label and the
 * filter, marks the item in the adapter, then runs the same refresh as a pull. Refresh and load
 * more both send activity.requestParams through the activity's presenter, so filters set by picks
 * carry over into later pages.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import app.lottery.ui.OptionAdapter;

/**
 * The account details' listeners, by kind: 0 a trade type picked, 1 a time range picked (either reloads page 1),
 * 2 pull to refresh (page 1), 3 load more (the next page).
 */
public final class AccountDetailsListener implements ItemClickListener, OnRefreshListener, OnSelectedListener {
    /**
     * Indexed by the picked time position, 0 to 2; a position of 3 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] RANGES = {"today", "yesterday", "month"};
    public final AccountDetailsActivity activity;
    public final int kind;

    public AccountDetailsListener(AccountDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        if (kind == 0) {
            activity.selectedGameIndex = position;
            activity.tvGame.setText((String) activity.gameList.get(position));
            // Position 0 clears the type filter to null; any other position sends that entry's
            // text as the type.
            activity.requestParams.setType(position == 0 ? null : (String) activity.gameList.get(position));
        } else {
            activity.selectedTimeIndex = position;
            activity.tvTime.setText((String) activity.timeOptions.get(position));
            activity.requestParams.setTimeRange(RANGES[position]);
        }
        ((OptionAdapter) adapter).setSelectedPosition(position);
        // Resets to page 1, so a new filter never continues from an old page.
        onRefresh(activity.smartRefresh);
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // Resets both the activity's counter and the request, keeping them in step for the next
        // load more.
        activity.pageIndex = 1;
        activity.requestParams.setPageIndex(1);
        activity.presenter.fetchAccounts(activity.requestParams);
        // Refresh is finished right after sending, not when the reply arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSelect(RefreshLayout refreshLayout) {
        // Pre-increment: from page 1 the request asks for page 2, and the counter becomes 2.
        activity.requestParams.setPageIndex(++activity.pageIndex);
        activity.presenter.fetchAccounts(activity.requestParams);
        refreshLayout.finishLoadMore();
    }
}

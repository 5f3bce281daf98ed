/*
 * Drives paging of the achievements list on ExtensionAchievementsFragment. Load-more advances the
 * fragment's page counter and requests that page. Refresh returns to page 1 and clears the code
 * filter both in etCode and in searchParams before requesting.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class ExtensionAchievementsListener implements OnRefreshListener, OnSelectedListener {

    public final ExtensionAchievementsFragment fragment;

    public ExtensionAchievementsListener(ExtensionAchievementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelect(RefreshLayout refreshLayout) {
        fragment.searchParams.setPage(++fragment.page);
        fragment.presenter.getAchievements(fragment.searchParams);
        ((SmartRefreshLayout)refreshLayout).finishLoadMore();
    }
    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        fragment.page = 1;
        fragment.searchParams.setPage(1);
        // Clearing only the input box would leave the old code in searchParams, so the next line
        // also sets it to null.
        fragment.etCode.setText("");
        fragment.searchParams.setCode(null);
        fragment.presenter.getAchievements(fragment.searchParams);
        layout.finishRefresh();
    }
}

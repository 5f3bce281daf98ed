/*
 * Supplies refresh and load-more callbacks for MarketToSelFragment that change its shared page and
 * reload through its presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class MarketToSelListener implements OnRefreshListener, OnSelectedListener {
	public final MarketToSelFragment fragment;

	public MarketToSelListener(MarketToSelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSelect(RefreshLayout view) {
		// Page 2 onward is appended; finishLoadMore stops the indicator once the request is sent,
		// not when it returns.
		fragment.page++;
		fragment.queryParams.setPage(fragment.page);
		fragment.presenter.loadDetailB(fragment.queryParams);
		fragment.smart_refresh.finishLoadMore();
	}

	@Override
	public final void onRefresh(SmartRefreshLayout refreshLayout) {
		fragment.page = 1;
		fragment.queryParams.setPage(1);
		fragment.presenter.loadDetailB(fragment.queryParams);
		fragment.smart_refresh.finishRefresh();
	}
}

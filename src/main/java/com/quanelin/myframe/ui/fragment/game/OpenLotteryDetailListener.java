/*
 * Pages the draw list of OpenLotteryDetailFragment through one shared RequestParams. Load-more
 * advances the fragment's page and requests it, while refresh resets both the fragment and the
 * request to page 1. The fragment's page field and the request's page are kept equal so that
 * onDataLoaded can tell a replacement page from an appended one.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

import request.RequestParams;


import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class OpenLotteryDetailListener implements OnRefreshListener, OnSelectedListener {
	public final OpenLotteryDetailFragment fragment;

	public final RequestParams request;

	public OpenLotteryDetailListener(OpenLotteryDetailFragment fragment, RequestParams request) {
		this.fragment = fragment;
		this.request = request;
	}

	@Override
	public final void onSelect(RefreshLayout refreshLayout) {
		OpenLotteryDetailFragment openLotteryDetailFragment = this.fragment;
		// For example, if page is 3, the fragment and the request both become 4 before the load.
		// The spinner is then closed without waiting for the response.
		int nextPage = openLotteryDetailFragment.page + 1;
		openLotteryDetailFragment.page = nextPage;
		this.request.setPage(nextPage);
		openLotteryDetailFragment.presenter.loadData(this.request);
		openLotteryDetailFragment.smartRefresh.finishLoadMore();
	}

	@Override
	public final void onRefresh(com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
		OpenLotteryDetailFragment openLotteryDetailFragment = this.fragment;
		// The fragment's page is reset first, so the response is handled as page 1 and replaces
		// the list instead of being appended to it.
		openLotteryDetailFragment.page = 1;
		this.request.setPage(1);
		openLotteryDetailFragment.presenter.loadData(this.request);
		openLotteryDetailFragment.smartRefresh.finishRefresh();
	}
}

/*
 * Handles refresh, load-more, price-range long presses and offer taps for MarketToBuyFragment by
 * writing straight into its public fields. Refresh and load-more move the shared page and reload
 * through the presenter. A long press resets to page 1 with that range's bounds. A tap builds the
 * confirmation popup.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import handler.DialogClickListener;
import handler.RetryPolicy;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

import popup.PopupBuilder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import adapter.ItemLongClickListener;

import popup.BetPopup;

import com.quanelin.myframe.R;

public final class MarketToBuyListener implements OnRefreshListener, OnSelectedListener, ItemLongClickListener, ItemClickListener {
	public final MarketToBuyFragment fragment;

	public MarketToBuyListener(MarketToBuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(int position, View rootView, AdapterBase adapter) {
		// A new popup is built on every tap, non-cancelable with a half-transparent backdrop, and
		// centred over buy_layout.
		View layout = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.pop_market_tip, null);
		PopupBuilder builder = new PopupBuilder(fragment.getActivity());
		builder.setContentView(layout);
		builder.setDefaults();
		builder.setCancelable(false);
		builder.setBackgroundAlpha(0.5f);
		BetPopup popupDialog = builder.build();
		popupDialog.show(fragment.buy_layout, Gravity.CENTER);
		// Stored so the fragment's onCreateOrder can dismiss it when the order reply arrives.
		fragment.popupDialog = popupDialog;
		TextView cancel = layout.findViewById(R.id.quxiao);
		TextView ok = layout.findViewById(R.id.queding);
		cancel.setOnClickListener(new RetryPolicy(14, fragment));
		// The confirm handler receives the tapped position along with the fragment.
		ok.setOnClickListener(new DialogClickListener(position, 4, fragment));
	}

	@Override
	public final void onSelect(RefreshLayout view) {
		// Page 1 becomes 2, so the reply is appended. finishLoadMore runs right after the request
		// is sent, not when data arrives.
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

	@Override
	public final void onItemLongClick(int position, View rootView, AdapterBase adapter) {
		fragment.rechargeAdapter.setSelectedPosition(position);
		fragment.page = 1;
		fragment.queryParams.setPage(1);
		// Example: position 2 sets min 30000 and max Integer.MAX_VALUE; page returns to 1, so this
		// range replaces the list instead of being appended.
		fragment.queryParams.setMinPrice(fragment.priceRanges.get(position).getMin());
		fragment.queryParams.setMaxPrice(fragment.priceRanges.get(position).getMax());
		fragment.presenter.loadDetailB(fragment.queryParams);
		adapter.notifyDataSetChanged();
	}
}

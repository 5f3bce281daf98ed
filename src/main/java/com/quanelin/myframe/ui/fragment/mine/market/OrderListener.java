/*
 * Opens order screens or queries order status from taps on rows of an order list, and drives
 * paging for that list, all through the OrderFragment it is given. Refresh and load-more both
 * write the fragment's page counter into its shared query parameters and ask its presenter for
 * order details. Taps compare the row's buyer and seller with the fragment's account.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import adapter.ItemLongClickListener;

import response.RecordItem;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class OrderListener implements OnRefreshListener, OnSelectedListener, ItemClickListener, ItemLongClickListener {
    public final OrderFragment fragment;

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Resetting to 1 here is what makes the next load-more ask for page 2. The refresh
        // indicator is finished right after the request is sent, not when the result arrives.
        fragment.page = 1;
        fragment.queryParams.setPage(1);
        fragment.presenter.loadOrderDetail(fragment.queryParams);
        fragment.smart_refresh.finishRefresh();
    }

    @Override
    public final void onItemClick(int position, View itemView, AdapterBase adapter) {
        // The position indexes orderAdapter.data directly, and each of the three reads casts that
        // same element to RecordItem.
        String buyer = ((RecordItem) fragment.orderAdapter.data.get(position)).getBuyer();
        String seller = ((RecordItem) fragment.orderAdapter.data.get(position)).getSeller();
        String orderId = ((RecordItem) fragment.orderAdapter.data.get(position)).getOrderId();
        // The buyer check runs first, so an account that is both buyer and seller opens the
        // purchase screen and never queries status.
        if (!TextUtils.isEmpty(buyer) && buyer.equals(fragment.account)) {
            Intent intent = new Intent(fragment.getActivity(), BuyCoinActivity.class);
            intent.putExtra("orderId", orderId);
            fragment.startActivity(intent);
        } else if (seller.equals(fragment.account)) {
            // The order id is written into the fragment's shared orderModel before it is passed to
            // loadOrderStatus.
            fragment.orderModel.setOrderId(orderId);
            fragment.presenter.loadOrderStatus(fragment.orderModel);
        }
    }

    @Override
    public final void onSelect(RefreshLayout smartRefreshLayout) {
        // Pre-increment, so after a refresh set page to 1, the first load-more requests page 2.
        ++fragment.page;
        fragment.queryParams.setPage(fragment.page);
        fragment.presenter.loadOrderDetail(fragment.queryParams);
        fragment.smart_refresh.finishLoadMore();
    }

    public OrderListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemLongClick(int position, View itemView, AdapterBase adapter) {
        String buyer = ((RecordItem) fragment.orderAdapter.data.get(position)).getBuyer();
        String orderId = ((RecordItem) fragment.orderAdapter.data.get(position)).getOrderId();
        // Long press acts only for the buyer and only when the row's status is 2; otherwise
        // nothing happens.
        if (!TextUtils.isEmpty(buyer) && buyer.equals(fragment.account) && ((RecordItem) fragment.orderAdapter.data.get(position)).getStatus() == 2) {
            Intent intent = new Intent(fragment.getActivity(), BuyCoinActivity.class);
            intent.putExtra("orderId", orderId);
            // Unlike the plain tap, this launch adds a "buyer" extra set to 1.
            intent.putExtra("buyer", 1);
            fragment.startActivity(intent);
        }
    }
}

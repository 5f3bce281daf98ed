/*
 * Lists the user's orders of one type in a paged, pull-to-refresh list and shows popups for order
 * replies. The type comes from the constructor and goes into a GoldListRequest built in initView,
 * which also reads the saved account and runs the first load. OrderListener instances handle
 * refresh, load-more and list clicks against this fragment's fields. On a 200 code,
 * showPaymentCode and showOrderTip each open a non-cancelable popup over orderlayout. Any other
 * code shows the message as a toast.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.dispatch.ConfigManager;
import app.dispatch.ToastUtil;
import app.presenter.order.OrderListPresenter;
import app.ui.OrderAdapter;
import app.ui3.TabClickListener;

import request.GoldListRequest;
import request.ResultPanel;

import contract.OrderListView;

import click.PopupClickListener;

import base.BaseFragment;

import popup.PopupBuilder;

import response.GoldListResponse;
import response.GoldOrderResponse;
import response.GoldReceiptDetailResponse;
import response.RecordItem;

import popup.BetPopup;

import com.quanelin.myframe.R;

public class OrderFragment extends BaseFragment<OrderListPresenter> implements OrderListView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.orderlayout)
    LinearLayout orderlayout;

    public int page = 1;
    public final int pageSize = 10;
    public GoldListRequest queryParams;

    public ResultPanel orderModel;
    public int type;
    public OrderAdapter orderAdapter;
    /**
     * Read once from ConfigManager in initView under the "account" key.
     */
    public String account;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public final void createPresenter() {
        presenter = new OrderListPresenter();
    }


    /**
     * Leaves type at 0; the other constructor sets it.
     */
    public OrderFragment() {
    }

    public OrderFragment(int type) {
        this.type = type;
    }

    @Override
    public final void initView() {
        account = ConfigManager.getInstance().getString("account");
        queryParams = new GoldListRequest();
        orderModel = new ResultPanel();
        queryParams.setType(type);
        queryParams.setPage(page);
        queryParams.setPageSize(pageSize);
        smart_refresh.setOnRefreshListener(new OrderListener(this));
        smart_refresh.setOnLoadMoreListener(new OrderListener(this));
        //加载布局管理器
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Unlike the market fragments, this loads once in initView rather than on every resume.
        presenter.loadOrderDetail(queryParams);
        showLoading();
    }

    public final void onRecordsLoaded(GoldListResponse data) {
        hideLoading();
        // Only a 200 code touches the adapter and its listeners; other codes just hide the loader.
        if (data.getCode() == 200) {
            List<RecordItem> list = data.getData();
            // Created once from the first successful page, then reused.
            if (orderAdapter == null) {
                orderAdapter = new OrderAdapter(getActivity(), list);
                recycler.setAdapter(orderAdapter);
            }
            // Example: page 3 appends its rows; page 1, after a refresh, replaces the whole list.
            if (page == 1) {
                orderAdapter.setData(list);
            } else {
                orderAdapter.addData(list);
            }
            // Fresh listener instances are attached on every successful reply, replacing earlier
            // ones.
            orderAdapter.itemClickListener = new OrderListener(this);
            orderAdapter.onItemLongClickListener = new OrderListener(this);
        }
    }

    public final void showPaymentCode(GoldOrderResponse data) {
        if (data.getCode() == 200) {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_shoukuan, null);
            PopupBuilder builder = new PopupBuilder(getActivity());
            builder.setContentView(popupView);
            builder.setDefaults();
            // The backdrop is dimmed to 0.5 alpha and outside touches do not cancel; the confirm
            // button gets a PopupClickListener built with this fragment, the popup and 1.
            builder.setCancelable(false);
            builder.setBackgroundAlpha(0.5f);
            BetPopup popupDialog = builder.build();
            popupDialog.show(orderlayout, Gravity.CENTER);
            TextView check = popupView.findViewById(R.id.queding);
            check.setOnClickListener(new PopupClickListener(this, popupDialog,1));

        } else {
            ToastUtil.show(data.getMsg());
        }
    }

    public final void showOrderTip(GoldReceiptDetailResponse data) {
        if(data.getCode() == 200){
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_tip, null);
            PopupBuilder builder = new PopupBuilder(getActivity());
            builder.setContentView(popupView);
            builder.setDefaults();
            builder.setCancelable(false);
            builder.setBackgroundAlpha(0.5f);
            BetPopup popupDialog = builder.build();
            popupDialog.show(orderlayout, Gravity.CENTER);
            TextView bank = popupView.findViewById(R.id.bank);
            TextView name = popupView.findViewById(R.id.name);
            // This local TextView hides the account field inside this method.
            TextView account = popupView.findViewById(R.id.account);
            // Fills the buyer's bank name, holder name and account from the reply, each after a
            // fixed label.
            bank.setText("付款银行:" +data.getData().getBuyBankName());
            name.setText("付款名称:" +data.getData().getBuyBankUsername());
            account.setText("账户尾号:" +data.getData().getBuyBankAccount());
            TextView check = popupView.findViewById(R.id.queding);
            TextView cancel = popupView.findViewById(R.id.quxiao);
            // Confirm uses PopupClickListener with 0, unlike the 1 in showPaymentCode; cancel gets
            // a TabClickListener holding only the popup.
            check.setOnClickListener(new PopupClickListener(this, popupDialog,0));
            cancel.setOnClickListener(new TabClickListener(popupDialog, 5));
        }else {
            ToastUtil.show(data.getMsg());
        }
    }
}

/*
 * Shows a locked order's payment details and lets the buyer report that they have paid. initView
 * loads the order detail by the orderId extra and keeps it in order. onClick needs that order
 * before it builds the pay request, so a tap on the paid button before the detail arrives does
 * nothing. The back, paid and customer-service buttons all go through onClick, and the timer runs
 * from initView until onDestroy.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.dispatch.ToastUtil;
import app.ui.holder.CardImageRegistrar;
import base.BaseActivity;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.AmountRequest;
import request.ResultPanel;
import response.GoldCustomerResponse;
import response.GoldOrderResponse;
import response.GoldPayDetailResponse;

/**
 * Buying the coins of a locked order (extra orderId): the seller's account to pay to (/gold-market/order/gold-pay-detail),
 * the five minutes left to pay, the payer's account reported with "paid" (/gold-market/order/gold-pay), and the
 * market's customer service. A buyer who has paid (extra buyer 1) only sees the order.
 */
public class BuyCoinActivity extends BaseActivity {
    public TextView time;
    public CountDownTimerHelper timer;
    /**
     * Set only by a detail reply with code 200, so it stays null after a failed or pending
     * request.
     */
    public GoldPayDetailResponse.Data order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_coin;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.buy_coin_title);
        for (int id : new int[]{R.id.back, R.id.buy_paid, R.id.buy_customer}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        // An extra buyer of 1 hides the paid button; a missing extra defaults to 0 and shows it.
        findViewById(R.id.buy_paid).setVisibility(getIntent().getIntExtra("buyer", 0) == 1 ? View.GONE : View.VISIBLE);
        time = findViewById(R.id.time);
        // Started here and cancelled in onDestroy, so the two calls must stay paired.
        timer = new CountDownTimerHelper(this);
        timer.start();
        ResultPanel request = new ResultPanel();
        request.setOrderId(getIntent().getStringExtra("orderId"));
        ViewRequest.send(this, HotPresenter.api().goldPayDetail(request), data -> {
            GoldPayDetailResponse reply = (GoldPayDetailResponse) data;
            if (reply.getCode() == 200) {
                // The order line is filled from the money, then the seller's bank name, real name
                // and account, in that order.
                order = reply.getData();
                ((TextView) findViewById(R.id.buy_order)).setText(getString(R.string.buy_coin_order, order.getMoney(),
                        order.getSellBankName(), order.getSellRealName(), order.getSellBankAccount()));
            } else {
                // Any code other than 200 shows the message, and order stays null.
                ToastUtil.show(reply.getMsg());
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.buy_customer) {
            // The customer page opens with the reply's data as OrderUrl; the reply code is not
            // checked on this path.
            ViewRequest.send(this, HotPresenter.api().goldCustomer(), data -> startActivity(new Intent(this, OrderCustomerActivity.class)
                    .putExtra("OrderUrl", ((GoldCustomerResponse) data).getData())));
        } else if (order != null) {
            String name = CardImageRegistrar.getText(findViewById(R.id.buy_name));
            String account = CardImageRegistrar.getText(findViewById(R.id.buy_account));
            // Name and account are required; the bank name read below is not checked.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account)) {
                ToastUtil.show(getString(R.string.buy_coin_payer));
                return;
            }
            AmountRequest request = new AmountRequest();
            // The order's money text is parsed as a whole number, for example "500" becomes 500.
            request.setAmount(Integer.parseInt(order.getMoney()));
            // The order id travels in the note field of the pay request.
            request.setNote(order.getOrderId());
            request.setRealName(name);
            request.setBankAccount(account);
            request.setBankName(CardImageRegistrar.getText(findViewById(R.id.buy_bank)));
            ViewRequest.send(this, HotPresenter.api().goldPay(request), data -> {
                ToastUtil.show(((GoldOrderResponse) data).getMsg());
                // The reply's message is shown either way, and only code 200 closes the screen.
                if (((GoldOrderResponse) data).getCode() == 200) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer started in initView.
        timer.cancel();
        super.onDestroy();
    }
}

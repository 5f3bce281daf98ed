package com.quanelin.myframe.ui.activity.market;

import android.widget.TextView;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Buying coins of an order (extra orderId): shows its title and the five minutes left to pay.
 */
public class BuyCoinActivity extends BaseActivity {
    public TextView time;
    public CountDownTimerHelper timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_coin;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.buy_coin_title);
        findViewById(R.id.back).setOnClickListener(v -> onClick());
        time = findViewById(R.id.time);
        timer = new CountDownTimerHelper(this);
        timer.start();
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}

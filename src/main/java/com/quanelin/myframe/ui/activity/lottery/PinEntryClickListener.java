/*
 * Confirms the withdraw password popup. An empty password stops with a toast. Otherwise the amount
 * and password go into the activity's bankCardInfo, which is then sent to SellCoinPresenter.sell.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.text.TextUtils;
import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import app.dispatch.ToastUtil;
import presenter.SellCoinPresenter;

/**
 * The withdraw password popup's confirm. Kind 1 (selling coins): sends the amount with the entered password and
 * the chosen card.
 */
public final class PinEntryClickListener implements View.OnClickListener {
    public final SellCoinActivity activity;
    public final PinEntryEditText pin;
    public final String amount;
    public final int kind;

    public PinEntryClickListener(SellCoinActivity activity, PinEntryEditText pin, String amount, int kind) {
        this.activity = activity;
        this.pin = pin;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Read when confirm is tapped, not when the listener is built.
        String password = pin.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入提现密码");
            return;
        }
        // The amount string must hold a whole number, e.g. "200" gives 200; text such as "12.5"
        // makes parseInt throw NumberFormatException.
        activity.bankCardInfo.setAmount(Integer.parseInt(amount));
        activity.bankCardInfo.setPassword(password);
        ((SellCoinPresenter) activity.presenter).sell(activity.bankCardInfo);
    }
}

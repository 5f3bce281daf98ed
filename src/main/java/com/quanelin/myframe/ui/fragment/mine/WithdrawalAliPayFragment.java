/*
 * Shows the Alipay withdrawal layout, whose add-card button opens BindCardActivity; nothing is
 * loaded or sent.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;

import base.BaseFragment;

/**
 * The Alipay withdrawal page: its button binds an account.
 */
public class WithdrawalAliPayFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdrawal_alipay;
    }

    @Override
    public void initView() {
        view.findViewById(R.id.add_card).setOnClickListener(v -> onClick());
    }

    /**
     * Takes no View, so the button's lambda adapts the click to it; the activity starts with no
     * extras.
     */
    public void onClick() {
        startActivity(new Intent(getActivity(), BindCardActivity.class));
    }
}

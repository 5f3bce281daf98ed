package com.quanelin.myframe.ui.activity.withdrawal;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Withdraw; shows its title.
 */
public class WithdrawalActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }
}

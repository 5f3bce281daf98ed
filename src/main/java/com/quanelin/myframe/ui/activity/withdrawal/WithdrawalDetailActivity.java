package com.quanelin.myframe.ui.activity.withdrawal;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Withdrawal detail; shows its title.
 */
public class WithdrawalDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_detail;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

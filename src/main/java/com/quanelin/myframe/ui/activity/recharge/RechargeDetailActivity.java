package com.quanelin.myframe.ui.activity.recharge;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Recharge detail; shows its title.
 */
public class RechargeDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

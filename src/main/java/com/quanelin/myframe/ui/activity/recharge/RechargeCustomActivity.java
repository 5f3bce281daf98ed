package com.quanelin.myframe.ui.activity.recharge;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Recharge through customer service; shows its title.
 */
public class RechargeCustomActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_custom;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

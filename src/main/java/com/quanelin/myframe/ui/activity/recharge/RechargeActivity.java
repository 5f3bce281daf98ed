package com.quanelin.myframe.ui.activity.recharge;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Recharge; shows its title.
 */
public class RechargeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }
}

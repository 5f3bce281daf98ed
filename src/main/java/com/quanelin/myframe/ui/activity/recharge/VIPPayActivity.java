package com.quanelin.myframe.ui.activity.recharge;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * VIP pay; shows its title.
 */
public class VIPPayActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_pay;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

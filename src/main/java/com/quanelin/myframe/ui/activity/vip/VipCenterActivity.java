package com.quanelin.myframe.ui.activity.vip;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * VIP centre; shows its title.
 */
public class VipCenterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

package com.quanelin.myframe.ui.activity.withdrawal;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Bind a bank card; shows its title.
 */
public class BindCardActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }
}

package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Safe box; shows its title.
 */
public class SafeBoxActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_box;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

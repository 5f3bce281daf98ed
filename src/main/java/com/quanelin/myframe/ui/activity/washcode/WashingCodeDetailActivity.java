package com.quanelin.myframe.ui.activity.washcode;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Washing-code detail; shows its title.
 */
public class WashingCodeDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_washing_code_detail;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

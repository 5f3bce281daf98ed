package com.quanelin.myframe.ui.activity.washcode;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Washing-code history; shows its title.
 */
public class WashingCodeHistoryActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_washing_code_history;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

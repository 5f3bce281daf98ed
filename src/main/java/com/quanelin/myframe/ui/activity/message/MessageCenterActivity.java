package com.quanelin.myframe.ui.activity.message;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Message centre; shows its title.
 */
public class MessageCenterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

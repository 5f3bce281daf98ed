package com.quanelin.myframe.ui.activity.message;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Message centre (newer page); shows its title.
 */
public class MessageCenterNewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_new;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

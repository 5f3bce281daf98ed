package com.quanelin.myframe.ui.activity.room;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Muted users of a room; shows its title.
 */
public class MuteActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_mute;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

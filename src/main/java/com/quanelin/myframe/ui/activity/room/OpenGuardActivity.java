package com.quanelin.myframe.ui.activity.room;

import android.view.View;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Open a room guard; shows its title.
 */
public class OpenGuardActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_open_guard;
    }

    /** Back button: closes the screen. */
    public void onClick(View view) {
        finish();
    }
}

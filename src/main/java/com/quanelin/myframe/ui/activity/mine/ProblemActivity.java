package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Frequently asked questions; shows its title.
 */
public class ProblemActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_problem;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Personal report; shows its title.
 */
public class PersonalReportActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_report;
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}

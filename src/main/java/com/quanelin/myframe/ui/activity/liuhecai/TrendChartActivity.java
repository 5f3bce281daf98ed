package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * The trend charts screen; shows its title, and its back button closes it.
 */
public class TrendChartActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_trend_chart;
    }

    public void OnClick(View view) {
        finish();
    }
}

package com.quanelin.myframe.ui.activity.liuhecai;

import android.os.Bundle;
import android.view.View;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;

import base.BaseActivity;

/**
 * The trend charts of a lottery (extra "LOTTERY_ID"): the trend cards of its last draws; the back button closes it.
 */
public class TrendChartActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_trend_chart;
    }

    @Override
    public void initView() {
        TrendFragment trends = new TrendFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", 0);
        trends.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_trend, trends).commit();
    }

    public void OnClick(View view) {
        finish();
    }
}

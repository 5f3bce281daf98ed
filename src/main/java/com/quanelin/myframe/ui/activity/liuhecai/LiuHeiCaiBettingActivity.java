/*
 * Starts a BetDetailListener timer when the screen's data is set up and stops it in onDestroy. The
 * back icon returns RESULT_OK, with the launching intent as result data, before finishing.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseActivity;
import base.BetDetailListener;

import com.quanelin.myframe.R;

@SuppressLint("NonConstantResourceId")
public class LiuHeiCaiBettingActivity extends BaseActivity {

    @BindView(R.id.timeStamp)
    TextView timeStamp;

    public final BetDetailListener timer = new BetDetailListener(21);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liu_hei_cai_betting;
    }

    @OnClick(R.id.ic_back)
    public void onClick() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final void initData() {
        TimerCallback callback = new TimerCallback(this);
        // The callback is given this activity, so the timer has to be stopped in onDestroy to let
        // go of it.
        timer.start(86400000L, callback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.stop();
    }
}

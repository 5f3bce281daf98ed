package com.quanelin.myframe.ui.activity.lottery;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Dream card-flip lottery; shows its title.
 */
public class DreamLotteryActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_lottery;
    }

    /** A touch went down on the card table (LotteryTouchListener kind 0); the card flip acts on it. */
    public void handleTouchDown() {
    }
}

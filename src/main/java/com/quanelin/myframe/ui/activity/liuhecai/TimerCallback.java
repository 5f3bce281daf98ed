/*
 * Formats each tick of a BetDetailListener countdown into the activity's timeStamp view, and shows
 * zeros when it ends.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import java.util.Locale;

import base.BetDetailListener;

/**
 * The 24-hour countdown of LiuHeiCaiBettingActivity: the time left, as hours:minutes:seconds, in its timeStamp.
 */
public final class TimerCallback implements BetDetailListener.Tick {
    public final LiuHeiCaiBettingActivity activity;

    public TimerCallback(LiuHeiCaiBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisLeft) {
        // Example: 3,725,400 ms is 3725 s, giving 01:02:05; sub-second remainders are dropped, and
        // hours are not wrapped.
        long seconds = millisLeft / 1000;
        activity.timeStamp.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.timeStamp.setText("00:00:00");
    }
}

/*
 * Runs a five-minute countdown that ticks once per second and writes the time left as mm:ss into
 * the buying screen's time label. When it ends it shows 00:00 and cancels that screen's timer.
 */
package com.quanelin.myframe.ui.activity.market;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class CountDownTimerHelper extends CountDownTimer {
    public final BuyCoinActivity activity;

    public CountDownTimerHelper(BuyCoinActivity activity) {
        // Total length 1000 * 60 * 5 = 300000 ms, with one tick every 1000 ms.
        super(1000 * 60 * 5, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.time.setText("00:00");
        activity.timer.cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The milliseconds left are formatted as a moment after the epoch in UTC, so 125000 ms
        // shows "02:05". No zone offset is added.
        final Date date = new Date(millisUntilFinished);

        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // the value is a remaining duration, not a local clock time
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String hms = format.format(date);
        activity.time.setText(hms);
    }
}

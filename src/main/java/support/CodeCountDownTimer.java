/*
 * Counts down 60 seconds in one-second ticks, keeping the button disabled and showing the seconds
 * left, then enables it again with the text it had when the timer was made.
 */
package support;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The send-code button's countdown: disabled for 60 s showing the seconds left, then its own text again.
 */
public final class CodeCountDownTimer extends CountDownTimer {
    public final TextView button;
    public final Activity activity;
    public final CharSequence text;

    public CodeCountDownTimer(TextView button, Activity activity) {
        super(60000, 1000);
        this.button = button;
        this.activity = activity;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Rounds up, so 59001 ms left shows 60s and 1000 ms left shows 1s.
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}

package activityresult;

import android.content.Intent;

/** The result a started screen handed back: its code and its intent. */
public final class ActivityResultEvent {
    public final int resultCode;
    public final Intent intent;

    public ActivityResultEvent(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }
}

/*
 * Finishes the held activity on any click of the view it is set on, whatever its kind.
 */
package click;

import android.app.Activity;
import android.view.View;

/** A screen's back button: closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

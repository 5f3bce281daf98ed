package app.listener;

import android.view.View;

/**
 * A click listener that lets one tap through until the main thread has run again, so a double tap on its view acts
 * once.
 */
public abstract class DebounceClickListener implements View.OnClickListener {
    boolean enabled = true;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(() -> enabled = true);
            onSingleClick(v);
        }
    }
}

package app.ui2;

import android.content.Context;
import android.widget.LinearLayout;

import ui.widget.CircleParams;

/**
 * A circle dialog body that the params select by type only (ItemViewFactory type 1); the app's dialogs set none.
 */
public final class PlaybackError extends LinearLayout {
    public PlaybackError(Context context, CircleParams spec) {
        super(context);
    }
}

package app.ui2;

import android.content.Context;
import android.widget.LinearLayout;

import ui.widget.CircleParams;

/**
 * A circle dialog body that the params select by type only (ItemViewFactory type 4); the app's dialogs set none.
 */
public final class EmojiView extends LinearLayout {
    public EmojiView(Context context, CircleParams spec) {
        super(context);
    }
}

package app.ui.animation;

import android.content.Context;

/**
 * Screen helpers of the lists.
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** Pixels of dp on this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A dialog body's background colour. */
    public static void applyStyle(android.view.View view, int color, ui.widget.CircleParams spec) {
        view.setBackgroundColor(color);
    }
}

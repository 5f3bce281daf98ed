package app.ui.animation;

import android.content.Context;
import android.util.Log;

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

    /** A failure that is only logged. */
    public static void logError(Throwable error) {
        Log.e("ConfigUtils", String.valueOf(error.getMessage()), error);
    }
}

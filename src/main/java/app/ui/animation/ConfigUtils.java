package app.ui.animation;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Locale;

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

    /** A dialog body's background colour. */
    public static void applyStyle(android.view.View view, int color, ui.widget.CircleParams spec) {
        view.setBackgroundColor(color);
    }

    /** Has the resources, and the pickers shown after, speak the app's language (Simplified Chinese). */
    public static void applyConfiguration(Context context, Configuration configuration) {
        configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}

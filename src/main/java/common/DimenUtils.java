package common;

import android.content.Context;

/** Screen sizes of the dialog views. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** Pixels of dp on this screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

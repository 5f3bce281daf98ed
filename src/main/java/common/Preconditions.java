/*
 * Converts dp to pixels with the system display density, rounded, and needs no Context.
 */
package common;

import android.content.res.Resources;

/**
 * Size helpers.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

package util;

import android.content.res.Resources;

/** Sizes of the screen the game animations start from. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The height of the status bar above the content, in pixels (0 where the system has none). */
    public static int getScreenOffset() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}

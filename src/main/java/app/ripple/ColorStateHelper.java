package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

/**
 * Helper class to deal with colors and color states.
 */
public abstract class ColorStateHelper {
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};
    public static final int[] STATE_SELECTED = {16842913};
    public static final int[] STATE_ENABLED_PRESSED = {16842910, 16842919};
    public static final String TAG = ColorStateHelper.class.getSimpleName();

    /**
     * A null list becomes a fully transparent one. A non-null list comes back unchanged, with a
     * warning on SDK 22 to 27 if its default is transparent but its enabled-pressed color is not.
     */
    public static ColorStateList checkDefaultColor(ColorStateList colorStateList) {
        int alpha;
        int alpha2;
        if (colorStateList != null) {
            alpha = Color.alpha(colorStateList.getDefaultColor());
            alpha2 = Build.VERSION.SDK_INT;
            if (22 <= alpha2 && alpha2 <= 27 && alpha == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * Doubles the chosen color's alpha, capped at 255: 64 gives 128 and 200 gives 255. A null list
     * gives 0.
     */
    public static int getRippleColor(ColorStateList colorStateList, int[] iArr) {
        int colorForState;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        } else {
            colorForState = 0;
        }
        return ColorUtils.setAlphaComponent(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    /**
     * True only if 16842910 and one of the other three values both appear, in any order. An empty
     * array gives false.
     */
    public static boolean hasEnabledAndActiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            if (i == 16842910) {
                z = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        return z && z2;
    }
}

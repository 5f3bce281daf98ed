/*
 * Static helpers for ripple colors taken from a ColorStateList. checkDefaultColor turns a null
 * list into a transparent one, getRippleColor picks the color for a state set with its alpha
 * doubled up to full opacity, and hasEnabledAndActiveState tests whether a state set is enabled as
 * well as focused, pressed or hovered.
 */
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
    /**
     * State sets used to look up colors; checkDefaultColor probes STATE_ENABLED_PRESSED.
     */
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = ColorStateHelper.class.getSimpleName();

    public static ColorStateList checkDefaultColor(ColorStateList colorStateList) {
        int defaultAlpha;
        int sdkInt;
        if (colorStateList != null) {
            defaultAlpha = Color.alpha(colorStateList.getDefaultColor());
            sdkInt = Build.VERSION.SDK_INT;
            // On API levels from LOLLIPOP_MR1 through O_MR1, a fully transparent default color
            // paired with a visible enabled-pressed color only logs a warning; the list is
            // returned unchanged either way.
            if (Build.VERSION_CODES.LOLLIPOP_MR1 <= sdkInt && sdkInt <= Build.VERSION_CODES.O_MR1 && defaultAlpha == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // A null input becomes a transparent list, so callers always get a non-null list.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static int getRippleColor(ColorStateList colorStateList, int[] stateSet) {
        int color;
        if (colorStateList != null) {
            // Falls back to the list's default color when no entry matches the state set.
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        } else {
            color = 0;
        }
        // Alpha is doubled and capped at 255, e.g. 100 becomes 200 and 160 becomes 255; a null
        // list gives color 0, which stays fully transparent.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    /**
     * True only if state_enabled and one of the other three values both appear, in any order. An empty
     * array gives false.
     */
    public static boolean hasEnabledAndActiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasActive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasActive = true;
            }
        }
        return hasEnabled && hasActive;
    }
}

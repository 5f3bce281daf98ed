/*
 * Each method forwards its arguments unchanged to a single framework setter and adds no API level
 * check, so callers must only reach these where the platform provides those setters. TextView
 * methods take the value first, and builder and view methods take the target first.
 */
package app.compat;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Static wrappers around framework setters on {@link TextView}, {@link StaticLayout.Builder},
 * {@link View} and {@link ViewGroup}.
 */
public abstract class TextViewHelper {

    public static void applyBreakStrategy(int breakStrategy, TextView textView) {
        textView.setBreakStrategy(breakStrategy);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includepad) {
        builder.setIncludePad(includepad);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void clearForeground(View widget) {
        // Passing null removes whatever foreground drawable the view had.
        widget.setForeground(null);
    }

    public static void applyScrollIndicators(ViewGroup view, int indicators) {
        // The mask limits the change to the top and bottom indicators; other bits in indicators
        // are ignored, and the remaining sides keep their current state.
        view.setScrollIndicators(indicators, ViewGroup.SCROLL_INDICATOR_TOP | ViewGroup.SCROLL_INDICATOR_BOTTOM);
    }

    public static void applyTextAppearance(int textAppearance, TextView textView) {
        textView.setTextAppearance(textAppearance);
    }

    public static void applyHyphenationFrequency(int frequency, TextView textView) {
        textView.setHyphenationFrequency(frequency);
    }
}

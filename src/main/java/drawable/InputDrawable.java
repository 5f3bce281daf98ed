package drawable;

import android.graphics.drawable.GradientDrawable;

/** An input field's box: rounded corners (px), a one-pixel stroke and a fill. */
public final class InputDrawable extends GradientDrawable {
    public InputDrawable(int radius, int strokeColor, int backgroundColor) {
        setCornerRadius(radius);
        setStroke(1, strokeColor);
        setColor(backgroundColor);
    }
}

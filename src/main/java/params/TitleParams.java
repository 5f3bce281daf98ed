package params;

import java.io.Serializable;

/**
 * A circle dialog's title row: text and its style, padding in dp (left, top, right, bottom), an optional icon and
 * divider. Colours of 0 take the dialog's.
 */
public final class TitleParams implements Serializable {
    public String text;
    public int textColor = 0xFF000000;
    public int textSize = 18;
    public int height;
    public int[] padding = {0, 16, 0, 8};
    public int typefaceStyle;
    public boolean showDivider;
    public int iconRes;
    public int gravity = android.view.Gravity.CENTER;
    public int backgroundColor;
}

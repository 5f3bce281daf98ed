package params;

import java.io.Serializable;

/**
 * The line under a circle dialog's title: text and its style, padding in dp (left, top, right, bottom), an optional
 * divider below it. A colour of 0 takes the dialog's.
 */
public final class SummaryParams implements Serializable {
    public String text;
    public int textColor = 0xFF666666;
    public int textSize = 14;
    public int height;
    public int[] padding = {16, 0, 16, 8};
    public int typefaceStyle;
    public boolean showDivider;
    public int gravity = android.view.Gravity.CENTER;
    public int backgroundColor;
}

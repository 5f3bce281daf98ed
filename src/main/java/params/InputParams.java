package params;

import java.io.Serializable;

/**
 * A circle dialog's input field: its text, hint and style, box (drawn with radius/stroke/background unless
 * backgroundRes is set), margins and padding in dp (left, top, right, bottom), least height in dp, and a length
 * counter when maxLength is positive.
 */
public final class InputParams implements Serializable {
    public String text;
    public String hint;
    public int hintColor = 0xFF999999;
    public int textColor = 0xFF000000;
    public int textSize = 14;
    public int inputType;
    public int gravity = android.view.Gravity.START | android.view.Gravity.TOP;
    public int typefaceStyle;
    public int backgroundColor;
    public int backgroundRes;
    public int radius = 4;
    public int strokeColor = 0xFFD7D7DB;
    public int inputBackgroundColor = 0xFFFFFFFF;
    public int inputHeight = 80;
    public int[] margins = {16, 8, 16, 8};
    public int[] padding = {6, 6, 6, 6};
    public int maxLength;
    public int[] counterMargins = {4, 4};
    public int counterColor = 0xFF999999;
    public int counterMode;
    public boolean disableEmoji;
}

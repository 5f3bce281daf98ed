package params;

import java.io.Serializable;
import java.util.List;

/**
 * A circle dialog's list of items to pick from: the items (shown as their text), row height in dp, text style,
 * divider height in dp. Colours of 0 take the dialog's.
 */
public final class ItemsParams implements Serializable {
    public List items;
    public int itemHeight = 48;
    public int textColor = 0xFF333333;
    public int textSize = 16;
    public int dividerHeight = 1;
    public int backgroundColor;
    public int selectedColor;
}

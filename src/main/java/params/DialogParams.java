package params;

import java.io.Serializable;

/**
 * How a circle dialog behaves and looks: whether back and a touch outside close it, whether a button or a pick
 * leaves it open (keepOpen), its background and pressed-row colours and its corner radius (dp).
 */
public final class DialogParams implements Serializable {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean keepOpen;
    public int backgroundColor = 0xFFFFFFFF;
    public int selectedColor = 0xFFE0E0E0;
    public int radius = 8;
}

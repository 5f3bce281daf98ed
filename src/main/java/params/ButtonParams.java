package params;

import java.io.Serializable;

/** A circle dialog button's text and text colour (0: the theme's). */
public final class ButtonParams implements Serializable {
    public String text;
    public int textColor;
}

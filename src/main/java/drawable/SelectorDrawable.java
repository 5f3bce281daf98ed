package drawable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

/** A row's background: pressedColor while pressed, else backgroundColor (0: none). radius is not drawn by rows. */
public final class SelectorDrawable extends StateListDrawable {
    public SelectorDrawable(int backgroundColor, int pressedColor, int radius) {
        addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        addState(new int[]{}, new ColorDrawable(backgroundColor));
    }
}

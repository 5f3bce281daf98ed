package params;

import java.io.Serializable;

/** Whether a circle dialog closes on back and on a touch outside it. */
public final class DialogParams implements Serializable {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
}

package helper;

import android.app.Activity;
import android.view.WindowManager;

/** The game screens' window while a dialog of theirs is up: dimmed behind it, then lit again. */
public final class LotteryUiHelper {
    private LotteryUiHelper() {
    }

    public static void updateWindow(Activity activity, boolean dimmed) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = dimmed ? 0.7f : 1f;
        activity.getWindow().setAttributes(attributes);
    }
}

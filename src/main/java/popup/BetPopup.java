/*
 * Wraps a PopupWindow so that showing it dims the host activity's window to backgroundAlpha, and
 * any dismissal, whether through dismiss() or by the window itself, brings the window back to full
 * opacity through the dismiss listener set in the constructor.
 */
package popup;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup made by PopupBuilder: shows its content over an anchor and dims the screen behind it while it shows.
 */
public class BetPopup {
    public final PopupWindow popupWindow;
    public final float backgroundAlpha;

    public BetPopup(PopupWindow popupWindow, float backgroundAlpha) {
        this.popupWindow = popupWindow;
        this.backgroundAlpha = backgroundAlpha;
        // The listener is set here rather than in dismiss(), so a popup closed by a tap outside or
        // by back also resets the alpha to 1.
        popupWindow.setOnDismissListener(() -> setScreenAlpha(1f));
    }

    public void show(View anchor, int gravity) {
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
        setScreenAlpha(backgroundAlpha);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void setScreenAlpha(float alpha) {
        // A content view whose context is not an Activity leaves the screen undimmed, because
        // there is no activity window to change.
        if (popupWindow.getContentView().getContext() instanceof Activity) {
            Activity activity = (Activity) popupWindow.getContentView().getContext();
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha;
            activity.getWindow().setAttributes(params);
        }
    }
}

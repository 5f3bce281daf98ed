package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import manager.DelegateManager;

/**
 * Builds a BetPopup around a content view: its size (wrap content unless set), whether a tap outside or back closes
 * it, and how dim the screen behind it gets.
 */
public class PopupBuilder {
    public final Context context;
    public View contentView;
    public boolean focusable;
    public boolean cancelable = true;
    public float backgroundAlpha = 1f;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** The dialog views keep one of a kind for their owner in AppManager. */
    public int kind;
    public Object owner;
    /** Kind 3: a delegate adapter's delegates by view type. */
    public Object manager;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public PopupBuilder(int kind, Object owner) {
        this(null);
        this.kind = kind;
        this.owner = owner;
        if (kind == 3) {
            manager = new DelegateManager();
        }
    }

    public PopupBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** Takes key input (for the popup's fields) and closes on a tap outside. */
    public PopupBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PopupBuilder setDefaults() {
        focusable = true;
        return this;
    }

    /** A tap outside closes it. */
    public PopupBuilder setOutsideDismiss() {
        cancelable = true;
        return this;
    }

    public PopupBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PopupBuilder setBackgroundAlpha(float backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
        return this;
    }

    public BetPopup build() {
        PopupWindow window = new PopupWindow(contentView, width, height, focusable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(cancelable);
        if (!cancelable) {
            window.setTouchInterceptor((v, event) -> event.getAction() == MotionEvent.ACTION_OUTSIDE);
        }
        return new BetPopup(window, backgroundAlpha);
    }
}

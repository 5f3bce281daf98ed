package app.util;

import android.content.res.Resources;
import android.view.View;

/** Sizes of the screen and of views, and the states a bulletin view goes through (shown, hidden, reset). */
public final class Preconditions {
    private Preconditions() {
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The view's width, measured when it has not been laid out yet. */
    public static int viewWidth(View view) {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return view.getMeasuredWidth();
        }
        return view.getWidth();
    }

    public static int viewHeight(View view) {
        if (view.getHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return view.getMeasuredHeight();
        }
        return view.getHeight();
    }

    /** Shows the view for its animation. */
    public static void prepare(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void detach(View view) {
        view.setVisibility(View.GONE);
    }

    /** Puts back what an animation moved, for the next run. */
    public static void recycle(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setAlpha(1);
    }
}

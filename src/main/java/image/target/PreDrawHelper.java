package image.target;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sizing.PreDrawListener;

/**
 * Works out a view target's size from the view's layout params or its laid-out size (less padding); callbacks wait
 * for a pre-draw pass while the size is not known yet.
 */
public final class PreDrawHelper {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawListener preDrawListener;

    public PreDrawHelper(View view) {
        this.view = view;
    }

    public int getTargetWidth() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return getTargetDimen(view.getWidth(), params != null ? params.width : 0,
                view.getPaddingLeft() + view.getPaddingRight());
    }

    public int getTargetHeight() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return getTargetDimen(view.getHeight(), params != null ? params.height : 0,
                view.getPaddingTop() + view.getPaddingBottom());
    }

    /** A positive size, or 0 while it is not known. */
    private int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        if (paramSize - paddingSize > 0) {
            return paramSize - paddingSize;
        }
        if (view.isLayoutRequested()) {
            return 0;
        }
        return Math.max(0, viewSize - paddingSize);
    }

    /** Tells the waiting callbacks once the size is known, and stops waiting. */
    public void checkCurrentDimens() {
        int width = getTargetWidth();
        int height = getTargetHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        for (Object callback : new ArrayList(callbacks)) {
            ((com.bumptech.glide.request.target.SizeReadyCallback) callback).onSizeReady(width, height);
        }
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = null;
        callbacks.clear();
    }
}

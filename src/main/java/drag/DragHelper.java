/*
 * Wraps an androidx ViewDragHelper built on the parent with the given callback, and reads its
 * touch slop once at construction. Touch events, captures and settles are passed straight to the
 * helper. After a smooth slide or settle starts, ViewDragHelper expects continueSettling to be
 * called on each frame while it returns true.
 */
package drag;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import callback.DragCallback;

/** Drags and settles a child of the parent (androidx ViewDragHelper), with the touch slop the sheet compares to. */
public final class DragHelper {
    public final ViewDragHelper helper;
    public final int touchSlop;

    public DragHelper(Context context, ViewGroup parent, DragCallback callback) {
        helper = ViewDragHelper.create(parent, callback);
        touchSlop = helper.getTouchSlop();
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public void processTouchEvent(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    /**
     * The arguments are taken in the order pointerId, child, and handed to ViewDragHelper, which
     * takes them as child, pointerId.
     */
    public void captureChildView(int pointerId, View child) {
        helper.captureChildView(child, pointerId);
    }

    public boolean smoothSlideViewTo(View child, int left, int top) {
        return helper.smoothSlideViewTo(child, left, top);
    }

    public boolean settleCapturedViewAt(int left, int top) {
        return helper.settleCapturedViewAt(left, top);
    }

    /**
     * Passing true makes the helper post its idle state change instead of calling it directly, so
     * this can run from a view's computeScroll.
     */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}

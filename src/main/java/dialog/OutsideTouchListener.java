/*
 * Hands touches that land outside a window's padded content area to a Dialog, as if they were
 * outside touches. The constructor records the left and top padding offsets and the window touch
 * slop. onTouch rebuilds the content bounds from the content view's position plus those offsets,
 * and lets touches inside them pass through. Touches outside are sent as a copied, rewritten event
 * to the dialog.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 将对话框内容区域以外的触摸事件转交给对话框处理
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect padding) {
        this.dialog = dialog;
        this.left = padding.left;
        this.top = padding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // Only the left and top padding shift the rectangle; its size comes from the content
        // view's width and height.
        final int contentLeft = content.getLeft() + left;
        final int right = content.getWidth() + contentLeft;
        final int contentTop = content.getTop() + top;
        final int bottom = content.getHeight() + contentTop;
        if (new RectF(contentLeft, contentTop, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent newEvent = MotionEvent.obtain(event);
        // Below P the next block overrides this action, so on those versions every forwarded event
        // ends up as ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // P 以下版本：改为位于窗口外的按下事件
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            // One pixel past the slop puts the point clearly outside the window; for example, slop
            // 8 gives (-9, -9).
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(newEvent);
    }

}

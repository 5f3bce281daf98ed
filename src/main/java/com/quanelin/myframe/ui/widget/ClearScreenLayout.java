package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The live room's controls over its cover: a swipe to the right slides them off the screen (a clear screen), a swipe
 * to the left brings them back. The room hands it every touch (vertical swipes go on to the room pager below).
 */
public class ClearScreenLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A touch of the room: a mostly horizontal swipe clears (right) or restores (left) the controls. */
    public void onRoomTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getRawX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(event.getRawY() - downY)) {
                setCleared(dx > 0);
            }
        }
    }

    /** Slides the controls off (true) or back (false). */
    public void setCleared(boolean cleared) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().translationX(cleared ? getWidth() : 0).setDuration(200).start();
        }
    }
}

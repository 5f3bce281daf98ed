/*
 * A RecyclerView whose scrolling can be switched off through a public flag.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecycler extends RecyclerView {


    public MyRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * When false, the view stops intercepting touch events and reports a zero vertical scroll
     * range; it is checked on each call.
     */
    public boolean scrollEnabled = true;

    @Override
    public final int computeVerticalScrollRange() {
        return scrollEnabled ? super.computeVerticalScrollRange() : 0;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

}

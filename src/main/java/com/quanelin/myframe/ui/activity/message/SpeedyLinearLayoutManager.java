/*
 * Makes smooth scrolling in a vertical list take a fixed time per inch on every screen density.
 */
package com.quanelin.myframe.ui.activity.message;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list whose smooth scroll takes MILLISECONDS_PER_INCH per inch. */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Static and mutable, so changing it affects the next smooth scroll of every instance.
     */
    public static int MILLISECONDS_PER_INCH = 350;

    public SpeedyLinearLayoutManager() {
        // Uses vertical orientation without reversed layout.
        super(null, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The time per pixel is milliseconds per inch divided by dots per inch. At 350 and
                // a densityDpi of 420 each pixel takes about 0.83 ms, so a 1000-pixel scroll lasts
                // about 833 ms.
                return (float) MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

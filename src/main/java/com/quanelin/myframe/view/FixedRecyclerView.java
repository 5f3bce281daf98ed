/*
 * A RecyclerView that applies the app configuration when created and treats upward scrolling as
 * possible while the first child still sits above the top edge.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.animation.ConfigUtils;

import com.quanelin.myframe.R;

public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConfigUtils.applyConfiguration(getContext(), getResources().getConfiguration());
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        // Zero and negative directions take this path; since && binds tighter than ||, the result
        // is true whenever the base check is, e.g. base false with child top -12 gives true.
        if (direction < 1) {
            boolean original = super.canScrollVertically(direction);
            // Also allow scrolling up while the first child is still partly above the top edge
            return !original && getChildAt(0) != null
                && getChildAt(0).getTop() < 0 || original;
        }

        return super.canScrollVertically(direction);
    }
}

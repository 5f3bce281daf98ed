/*
 * Handles a tap on a row's toggle icon by playing one of two animations and moving the adapter's
 * single expanded row. In mode 0 the adapter is left alone until the animation ends, and
 * ToggleAnimationListener then makes the update. In any other mode, expandedPosition is changed
 * and rows are notified immediately while the animation plays. The adapter is cast to
 * ToggleAdapter on every click, so it must be one.
 */
package app.toggle;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import adapter.AdapterBase;
import adapter.ItemHolder;
import adapters.ToggleAdapter;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final AdapterBase adapter;
    public final ItemHolder holder;
    public final ImageView imageView;
    public final Animation expandAnimation;
    public final Animation collapseAnimation;

    public ToggleClickListener(
        AdapterBase toggleAdapter,
        ItemHolder holder,
        ImageView imageView,
        Animation expandAnimation,
        Animation collapseAnimation,
        int mode
    ) {
        this.mode = mode;
        this.adapter = toggleAdapter;
        this.holder = holder;
        this.imageView = imageView;
        this.expandAnimation = expandAnimation;
        this.collapseAnimation = collapseAnimation;
    }

    @Override
    public void onClick(View v) {
        final ToggleAdapter toggleAdapter = (ToggleAdapter) adapter;
        switch (mode) {
            case 0: {
                // Update the adapter once the animation has ended
                if (toggleAdapter.expandedPosition == holder.getAbsoluteAdapterPosition()) {
                    imageView.startAnimation(expandAnimation);
                    // This listener replaces any earlier one on the shared Animation, so only the
                    // latest click's row is updated when it ends.
                    expandAnimation.setAnimationListener(new ToggleAnimationListener(toggleAdapter, holder, imageView, ToggleAnimationListener.MODE_EXPAND));
                }

                else {
                    imageView.startAnimation(collapseAnimation);
                    collapseAnimation.setAnimationListener(new ToggleAnimationListener(toggleAdapter, holder, imageView, ToggleAnimationListener.MODE_COLLAPSE));
                }
                return;
            }
            default: {
                // Update the adapter right away
                if (toggleAdapter.expandedPosition == holder.getAbsoluteAdapterPosition()) {
                    imageView.startAnimation(expandAnimation);
                    toggleAdapter.expandedPosition = -1;
                    toggleAdapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                }

                else {
                    imageView.startAnimation(collapseAnimation);
                    // Example: if row 2 is expanded and row 5 is tapped, old is 2 and
                    // expandedPosition becomes 5. Both rows are notified, so row 2 rebinds
                    // collapsed and row 5 expanded.
                    int oldExpandedPosition = toggleAdapter.expandedPosition;
                    toggleAdapter.expandedPosition = holder.getAbsoluteAdapterPosition();
                    toggleAdapter.notifyItemChanged(oldExpandedPosition);
                    toggleAdapter.notifyItemChanged(toggleAdapter.expandedPosition);
                }
                return;
            }
        }
    }
}

/*
 * Drives one settle of the sheet frame by frame. Each run asks the behavior's drag helper to
 * advance, and reposts itself for the next animation frame while the sheet still moves. Once the
 * sheet stops, it sets targetState.
 */
package anim;

import android.view.View;

import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

/** Moves a settling bottom sheet on each frame until it arrives, then sets its target state. */
public final class SettleRunnable implements Runnable {
    public final ViewPagerBottomSheetBehavior behavior;
    public final View view;
    public final int targetState;
    public final int kind;

    public SettleRunnable(ViewPagerBottomSheetBehavior behavior, View view, int targetState, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling()) {
            view.postOnAnimation(this);
        } else {
            // Also reached when the drag helper is null, so the state is set at once without
            // animating.
            behavior.setStateInternal(targetState);
        }
    }
}

/*
 * Bridges ViewDragHelper's touch callbacks to the behavior's fields. Capture is left to the
 * behavior, and vertical moves are clamped between expandedOffset and a lower bound. On release, a
 * target top and state are chosen from the fling velocity. If settleCapturedViewAt starts an
 * animation, the state becomes settling and a SettleRunnable posted on the view carries the final
 * state; otherwise the final state is set at once.
 */
package callback;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import anim.SettleRunnable;
import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

/**
 * Kind 2: a ViewPagerBottomSheetBehavior's drag: the views it may capture, the sheet kept between its expanded offset
 * and its collapsed (or, hideable, the parent's) bottom, and on release the sheet settles where it was flung.
 */
public final class DragCallback extends ViewDragHelper.Callback {
    public final ViewPagerBottomSheetBehavior behavior;
    public final int kind;

    public DragCallback(ViewPagerBottomSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return behavior.canCaptureView(child);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Only the start of a drag changes the behavior's state here; other ViewDragHelper states
        // are ignored.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.setStateInternal(ViewPagerBottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Example: hideable, parentHeight 1000, expandedOffset 200: a top of 1200 becomes 1000 and
        // a top of 50 becomes 200.
        int bottom = behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset;
        return Math.max(behavior.expandedOffset, Math.min(top, bottom));
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left pins the sheet horizontally.
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // Example: not hideable, collapsedOffset 800, expandedOffset 200 gives a range of 600.
        return (behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset) - behavior.expandedOffset;
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        int top;
        int state;
        // Screen y grows downward, so a negative yvel is an upward fling and expands the sheet.
        if (yvel < 0) {
            top = behavior.expandedOffset;
            state = ViewPagerBottomSheetBehavior.STATE_EXPANDED;
        } else if (behavior.hideable && behavior.shouldHide(child, yvel)) {
            top = behavior.parentHeight;
            state = ViewPagerBottomSheetBehavior.STATE_HIDDEN;
        } else if (yvel > 0 || Math.abs(child.getTop() - behavior.expandedOffset) >= Math.abs(child.getTop() - behavior.collapsedOffset)) {
            top = behavior.collapsedOffset;
            state = ViewPagerBottomSheetBehavior.STATE_COLLAPSED;
        } else {
            top = behavior.expandedOffset;
            state = ViewPagerBottomSheetBehavior.STATE_EXPANDED;
        }
        // On true the view still has to move, so the final state goes to the runnable on the next
        // animation frame.
        if (behavior.viewDragHelper.settleCapturedViewAt(child.getLeft(), top)) {
            behavior.setStateInternal(ViewPagerBottomSheetBehavior.STATE_SETTLING);
            child.postOnAnimation(new SettleRunnable(behavior, child, state, 7));
        } else {
            behavior.setStateInternal(state);
        }
    }
}

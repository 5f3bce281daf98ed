package behavior;

import android.os.Parcelable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout behavior told of the calls a bottom sheet acts on in a shorter form: saved state by its view,
 * the start of a nested scroll by its axes, its stop by the sheet and the scrolling view, and whether a view may be
 * dragged.
 */
public abstract class CoordinatorBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(int flags) {
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        onRestoreInstanceState(child, state);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return onSaveInstanceState(child);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes, int type) {
        return onStartNestedScroll(axes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View target, int type) {
        onStopNestedScroll(child, target);
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public abstract boolean onStartNestedScroll(int axes);

    /** The nested scroll of the scrolling view over the sheet stopped. */
    public abstract void onStopNestedScroll(View sheet, View scrollingView);

    public abstract boolean canCaptureView(View child);
}

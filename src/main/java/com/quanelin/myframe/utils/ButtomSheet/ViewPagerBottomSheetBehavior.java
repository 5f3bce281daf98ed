/*
 * Runs a bottom sheet inside a CoordinatorLayout that the user can drag between expanded,
 * collapsed and, optionally, hidden positions. Its nested scrolling child is found through the
 * current page of a ViewPager. onLayoutChild derives expandedOffset and collapsedOffset, places
 * the sheet for the current state, creates the DragHelper and stores weak references to the sheet
 * and its scrolling child. The nested-scroll and capture methods dereference those references, so
 * a layout must happen first. Touch events feed a VelocityTracker and the DragHelper.
 * onStopNestedScroll then picks a resting state from the fling velocity and slides the sheet
 * there, posting a SettleRunnable while it settles.
 */
package com.quanelin.myframe.utils.ButtomSheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import behavior.CoordinatorBehavior;

import drag.DragHelper;

import compat.ViewHelper;

import callback.DragCallback;

import anim.SettleRunnable;

import pager.ViewPagerHelper;

import state.BottomSheetSavedState;

import com.google.android.material.R;

public class ViewPagerBottomSheetBehavior<V extends View> extends CoordinatorBehavior {

    /**
     * Values 1 and 2 are transient; 3 to 5 are the resting positions the sheet is laid out at.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public static final int STATE_EXPANDED = 3;

    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /**
     * The sheet starts collapsed and returns to this state after restoring a transient state.
     */
    public int state = STATE_COLLAPSED;
    public boolean hideable;
    public boolean skipCollapsed;
    /**
     * Used only while fitToContents is false; the collapsed top is parentHeight minus this value.
     */
    public int peekHeight;
    /**
     * Turned on by setPeekHeight(-1); onLayoutChild then derives the peek height from the parent
     * size.
     */
    public boolean fitToContents;

    /**
     * Top of the sheet in parent pixels when collapsed; after layout it is never above
     * expandedOffset.
     */
    public int collapsedOffset;

    /**
     * Top of the sheet when fully expanded: parentHeight minus the sheet height, floored at 0.
     */
    public int expandedOffset;

    public boolean touchingScrollingChild;

    public float maximumVelocity;
    public DragHelper viewDragHelper;
    public boolean ignoreEvents;
    public int activePointerId;
    /**
     * Weak, so the behavior does not keep the sheet view alive; it is refreshed on every layout.
     */
    public WeakReference viewRef;
    public WeakReference nestedScrollingChildRef;
    public int peekHeightMin;
    public int parentHeight;
    public float minimumVelocity;
    public VelocityTracker velocityTracker;
    public int initialTouchY;
    public boolean nestedScrollInProgress;
    public final DragCallback dragCallback = new DragCallback(this, 2);

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        TypedValue value = a.peekValue(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight);
        // A raw value of -1 selects the automatic peek height through setPeekHeight(-1). Otherwise
        // the dimension is read in pixels, with -1 again as the default when the attribute is
        // absent.
        if (value != null && value.data == -1) {
            setPeekHeight(value.data);
        } else {
            setPeekHeight(a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, -1));
        }

        hideable = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        skipCollapsed = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        a.recycle();
        // The fling thresholds come from the platform, so they scale with screen density.
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public void onRestoreInstanceState(View child, Parcelable state) {
        BottomSheetSavedState ss = (BottomSheetSavedState) state;
        // A sheet saved mid-drag or mid-settle has no stable position to return to, so it is
        // restored collapsed.
        if (ss.state != STATE_DRAGGING && ss.state != STATE_SETTLING) {
            this.state = ss.state;
        } else {
            this.state = STATE_COLLAPSED;
        }

    }

    @Override
    public Parcelable onSaveInstanceState(View child) {
        // Only the state integer is kept; the view's own superstate is replaced by EMPTY_STATE.
        return new BottomSheetSavedState(View.BaseSavedState.EMPTY_STATE, state);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // Reacts only to the scrolling child found at the last layout; scrolls from other views
        // pass through untouched.
        if (target != nestedScrollingChildRef.get()) {
            return;
        }
        int currentTop = child.getTop();
        // A positive dy raises the sheet. Example: top 500 with dy 40 gives newTop 460.
        int newTop = currentTop - dy;
        if (dy > 0) {
            // Near the top, only the remaining distance is consumed. Example: with top 120,
            // expandedOffset 100 and dy 40, consumed is 20, and the sheet stops at 100 in the
            // expanded state.
            if (newTop < expandedOffset) {
                consumed[1] = currentTop - expandedOffset;
                ViewHelper.offsetTopAndBottom(-consumed[1], child);
                setStateInternal(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewHelper.offsetTopAndBottom(-dy, child);
                setStateInternal(STATE_DRAGGING);
            }
        } else if (dy < 0) {
            // The sheet takes a downward move only once the inner list cannot scroll further up,
            // so the list scrolls back to its start first.
            if (!target.canScrollVertically(-1)) {
                // A non-hideable sheet stops at the collapsed position. Example: top 780,
                // collapsedOffset 800 and dy -40 consume -20 and leave the sheet collapsed. A
                // hideable sheet may move below that position.
                if (newTop > collapsedOffset && !hideable) {
                    consumed[1] = currentTop - collapsedOffset;
                    ViewHelper.offsetTopAndBottom(-consumed[1], child);
                    setStateInternal(STATE_COLLAPSED);
                } else {
                    consumed[1] = dy;
                    ViewHelper.offsetTopAndBottom(-dy, child);
                    setStateInternal(STATE_DRAGGING);
                }
            }
        }

        View bottomSheet = (View) this.viewRef.get();
        // Set for every pre-scroll from the tracked child; onStopNestedScroll settles the sheet
        // only when this flag is set.
        nestedScrollInProgress = true;
    }


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!child.isShown()) {
            // While the sheet is not shown, events are ignored and never intercepted.
            this.ignoreEvents = true;
            return false;
        } else {
            int action = event.getActionMasked();
            // A new gesture resets the pointer and the tracker, so the measured velocity covers
            // only this gesture.
            if (action == MotionEvent.ACTION_DOWN) {
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }

            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }

            this.velocityTracker.addMovement(event);
            View scroll;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    int initialX = (int) event.getX();
                    this.initialTouchY = (int) event.getY();
                    scroll = this.nestedScrollingChildRef != null ? (View) this.nestedScrollingChildRef.get() : null;
                    // A down inside the scrolling child records its pointer and marks that the
                    // list is being touched.
                    if (scroll != null && parent.isPointInChildBounds(scroll, initialX, this.initialTouchY)) {
                        this.activePointerId = event.getPointerId(event.getActionIndex());
                        this.touchingScrollingChild = true;
                    }

                    // The whole gesture is ignored when the down lands outside both the scrolling
                    // child and the sheet.
                    this.ignoreEvents = this.activePointerId == -1 && !parent.isPointInChildBounds(child, initialX, this.initialTouchY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.touchingScrollingChild = false;
                    this.activePointerId = -1;
                    // If the gesture was being ignored, the flag is cleared for the next one and
                    // nothing is intercepted; otherwise control falls through to the checks below.
                    if (this.ignoreEvents) {
                        this.ignoreEvents = false;
                        return false;
                    }
                case MotionEvent.ACTION_MOVE:
                default:
                    break;
            }

            if (!this.ignoreEvents && this.viewDragHelper.shouldInterceptTouchEvent(event)) {
                return true;
            } else {
                scroll = (View) this.nestedScrollingChildRef.get();
                // Also intercepts a move outside the scrolling child that has travelled more than
                // touch slop from the down point, unless the sheet is already dragging.
                return action == MotionEvent.ACTION_MOVE && scroll != null && !this.ignoreEvents && this.state != STATE_DRAGGING && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY()) && Math.abs((float) this.initialTouchY - event.getY()) > (float) this.viewDragHelper.touchSlop;
            }
        }
    }

    /**
     * Searches depth-first for the first view with nested scrolling enabled. Inside a ViewPager it
     * follows only the page that ViewPagerHelper reports as current. Returns null when no such
     * view is found.
     */
    public View findScrollingChild(View view) {
        if (view.isNestedScrollingEnabled()) {
            return view;
        }
        if (view instanceof ViewPager) {
            view = ViewPagerHelper.getCurrentView((ViewPager) view);
            if (view == null) return null;
            return findScrollingChild(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    @Override
    public void onStopNestedScroll(View target, View child) {
        int top;
        int targetState;
        // A sheet already resting at expandedOffset is marked expanded without any settle
        // animation.
        if (target.getTop() == this.expandedOffset) {
            this.setStateInternal(STATE_EXPANDED);
        } else if (this.nestedScrollingChildRef != null && child == this.nestedScrollingChildRef.get() && this.nestedScrollInProgress) {
            // The 1000 unit gives velocities in pixels per second, capped at maximumVelocity.
            this.velocityTracker.computeCurrentVelocity(1000, this.maximumVelocity);
            float xVelocity = this.velocityTracker.getXVelocity(this.activePointerId);
            float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);

            // Order of checks: a fast upward fling that is mostly vertical expands; otherwise a
            // hideable sheet may hide; then a fast downward fling collapses; a slower release
            // snaps to the nearer offset. Example: top 300 with offsets 100 and 800 gives
            // distances 200 and 500, so the sheet expands.
            if (yVelocity < 0.0F && Math.abs(yVelocity) > this.minimumVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) {
                top = this.expandedOffset;
                targetState = STATE_EXPANDED;
            } else if (this.hideable && this.shouldHide(target, yVelocity)) {
                top = this.parentHeight;
                targetState = STATE_HIDDEN;
            } else if (yVelocity > 0.0F && Math.abs(yVelocity) > this.minimumVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) {
                top = this.collapsedOffset;
                targetState = STATE_COLLAPSED;
            } else {
                top = target.getTop();
                if (Math.abs((float) top - (float) this.expandedOffset) < Math.abs((float) top - (float) this.collapsedOffset)) {
                    top = this.expandedOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = this.collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            }

            // If the helper starts an animation, the sheet is marked settling and a SettleRunnable
            // continues it each frame toward targetState; otherwise the target state is applied at
            // once.
            if (this.viewDragHelper.smoothSlideViewTo(target, target.getLeft(), top)) {
                this.setStateInternal(STATE_SETTLING);
                SettleRunnable settleRunnable = new SettleRunnable(this, target, targetState, 7);
                target.postOnAnimation(settleRunnable);
            } else {
                this.setStateInternal(targetState);
            }

            this.nestedScrollInProgress = false;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }

        // Read before the parent lays the child out, so a sheet that is mid-drag can be put back
        // where it was.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        this.parentHeight = parent.getHeight();
        int peekHeight;
        if (this.fitToContents) {
            if (this.peekHeightMin == 0) {
                this.peekHeightMin = parent.getResources().getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min);
            }

            // The automatic peek height is the larger of the minimum and the parent height minus a
            // 16:9 box of the parent width. Example: a 1080 by 1920 parent gives 1920 - 607 =
            // 1313.
            peekHeight = Math.max(this.peekHeightMin, this.parentHeight - parent.getWidth() * 9 / 16);
        } else {
            peekHeight = this.peekHeight;
        }

        this.expandedOffset = Math.max(0, this.parentHeight - child.getHeight());
        // Example: parent 1920, sheet 1500 and peek 400 give expandedOffset 420 and
        // collapsedOffset 1520.
        this.collapsedOffset = Math.max(this.parentHeight - peekHeight, this.expandedOffset);
        if (state == STATE_EXPANDED) {
            ViewHelper.offsetTopAndBottom(this.expandedOffset, child);
        } else if (this.hideable && state == STATE_HIDDEN) {
            ViewHelper.offsetTopAndBottom(this.parentHeight, child);
        } else if (state == STATE_COLLAPSED) {
            ViewHelper.offsetTopAndBottom(this.collapsedOffset, child);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            // A dragging or settling sheet is moved back to its top from before this layout.
            ViewHelper.offsetTopAndBottom(savedTop - child.getTop(), child);
        }

        // Created once on the first layout and reused afterwards.
        if (viewDragHelper == null) {
            viewDragHelper = new DragHelper(parent.getContext(), parent, dragCallback);
        }

        viewRef = new WeakReference(child);
        // Looked up again on every layout, so after a ViewPager page change the next layout tracks
        // the new page's list.
        nestedScrollingChildRef = new WeakReference(findScrollingChild(child));
        return true;
    }

    /**
     * -1 switches to the automatic peek height; any other value turns it off and stores the value
     * floored at 0. A collapsed sheet is laid out again only when one of these settings changed.
     */
    public final void setPeekHeight(int peekHeight) {
        int relayout = 0;
        if (peekHeight == -1) {
            if (!fitToContents) {
                relayout = 1;
                fitToContents = true;
            }
        } else if (fitToContents || this.peekHeight != peekHeight) {
            relayout = 1;
            this.fitToContents = false;
            this.peekHeight = Math.max(0, peekHeight);
            this.collapsedOffset = parentHeight - peekHeight;
        }

        if (relayout != 0 && state == STATE_COLLAPSED && viewRef != null) {
            View view = (View) viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }

    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        } else {
            int action = event.getActionMasked();
            // While the sheet is already dragging, a new down is consumed without reaching the
            // drag helper.
            if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
                return true;
            } else {
                if (viewDragHelper != null) {
                    viewDragHelper.processTouchEvent(event);
                }

                if (action == MotionEvent.ACTION_DOWN) {
                    activePointerId = -1;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                velocityTracker.addMovement(event);
                // A move more than touch slop away from the first down hands the sheet to the drag
                // helper under that pointer.
                if (action == MotionEvent.ACTION_MOVE && !ignoreEvents && Math.abs((float)initialTouchY - event.getY()) > (float)viewDragHelper.touchSlop) {
                    viewDragHelper.captureChildView(event.getPointerId(event.getActionIndex()), child);
                }

                return !ignoreEvents;
            }
        }
    }

    /**
     * Does nothing when the state is unchanged.
     */
    public final void setStateInternal(int state) {
        if (this.state != state) {
            this.state = state;
            View bottomSheet = (View) this.viewRef.get();
        }
    }

    @Override
    public boolean onStartNestedScroll(int nestedScrollAxes) {
        this.nestedScrollInProgress = false;
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * With skipCollapsed set, the answer is always true. A sheet above collapsedOffset never
     * hides. Otherwise the top is projected 0.1 s ahead at yvel, and the sheet hides if that point
     * is more than half a peek height from collapsed. Example: top 800, yvel 1500, peek 400 gives
     * 950; 150 / 400 = 0.375, so the sheet stays.
     */
    public final boolean shouldHide(View child, float yvel) {
        if (this.skipCollapsed) {
            return true;
        } else if (child.getTop() < this.collapsedOffset) {
            return false;
        } else {
            float newTop = (float) child.getTop() + yvel * 0.1F;
            return (float) (Math.abs(newTop - (float) this.collapsedOffset) / (float) this.peekHeight) > 0.5F;
        }
    }


    @Override
    public boolean canCaptureView(View child) {
        return child == this.nestedScrollingChildRef.get() && state != STATE_EXPANDED;
    }

}

/*
 * A ViewPager that, when its parent does not fix its height, sizes itself to its tallest child
 * page. Depending on the mode, that is the tallest page in this pass or the tallest ever seen. The
 * touch methods catch IllegalArgumentException from ViewPager and report the event as not handled.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public abstract class HeightModeViewPager extends ViewPager {
    /**
     * The tallest child height seen in any measure pass. It only grows, even across mode changes.
     */
    public int maxMeasuredHeight;

    public HeightMode heightMode;

    public HeightModeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.heightMode = HeightMode.max_child;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted;
        try {
            // An IllegalArgumentException from ViewPager is printed and treated as not
            // intercepted, instead of propagating to the caller.
            intercepted = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            intercepted = false;
        }
        return intercepted;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if ((heightMode == HeightMode.max_child) || (heightMode == HeightMode.max_child_history)) {
            final var mode = MeasureSpec.getMode(heightMeasureSpec);
            // An EXACTLY height from the parent wins in every mode; only AT_MOST and UNSPECIFIED
            // specs are replaced.
            if (mode != MeasureSpec.EXACTLY) {
                final var unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

                var maxChildHeight = 0;
                final var childCount = this.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final var view = this.getChildAt(i);
                    view.measure(widthMeasureSpec, unspecified);

                    final var measuredHeight = view.getMeasuredHeight();
                    if (measuredHeight > maxChildHeight) {
                        maxChildHeight = measuredHeight;
                    }
                }

                if (maxChildHeight > this.maxMeasuredHeight) {
                    this.maxMeasuredHeight = maxChildHeight;
                }

                // The AT_MOST cap applies only to the current maximum, and max_child_history uses
                // maxMeasuredHeight uncapped. For example, children of 120 and 200 under AT_MOST
                // 150 give 150 for max_child and at least 200 for max_child_history.
                if (mode == MeasureSpec.AT_MOST) {
                    final var heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    maxChildHeight = Math.min(maxChildHeight, heightSize);
                }

                if (this.heightMode == HeightMode.max_child) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
                } else {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxMeasuredHeight, MeasureSpec.EXACTLY);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled;
        try {
            handled = super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            handled = false;
        }
        return handled;
    }

    /**
     * A null mode is ignored, and layout is requested only when the mode actually changes.
     */
    public void setHeightMode(HeightMode mode) {
        if (mode == null) {
            return;
        }

        if (heightMode != mode) {
            heightMode = mode;
            requestLayout();
        }
    }

}

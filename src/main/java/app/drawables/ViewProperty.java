/*
 * Exposes one animatable attribute per kind through android.util.Property, so animators can read
 * and write it through get and set. Both switch on kind and delegate to setPosition, setValue,
 * setCorners or getValue. Those helpers switch on kind again to pick the exact attribute: a thumb
 * position, a corner of a CornerBounds, a view's edges, alpha, clip bounds, layout width or
 * height, or start or end padding. Kinds 1 to 5 return null from get.
 */
package app.drawables;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

import app.transition.CornerBounds;
import app.transition.ViewUtils;
import app.view.ViewHelper;

public final class ViewProperty extends Property {
    /**
     * Kinds 0 to 10 are listed; any other value follows the default branches, which read and write
     * end padding.
     */
    public final int kind;

    public ViewProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 reads and writes the thumb position as a boxed Float.
                return ((ThumbView) obj).thumbPosition;
            case 1:
                CornerBounds cb1 = (CornerBounds) obj;
                return null;
            case 2:
                CornerBounds cb2 = (CornerBounds) obj;
                return null;
            case 3:
                View v1 = (View) obj;
                return null;
            case 4:
                View v2 = (View) obj;
                return null;
            case 5:
                View v3 = (View) obj;
                return null;
            case 6:
                View v4 = (View) obj;
                return getValue(v4);
            case 7:
                View v5 = (View) obj;
                WeakHashMap weakHashMap = ViewHelper.viewTags;
                // Kind 7 is the only Rect-valued kind; it maps directly onto the view's clip
                // bounds, where null means no clipping.
                return v5.getClipBounds();
            case 8:
                View v6 = (View) obj;
                return getValue(v6);
            case 9:
                View v7 = (View) obj;
                return getValue(v7);
            case 10:
                View v8 = (View) obj;
                return getValue(v8);
            default:
                View v9 = (View) obj;
                return getValue(v9);
        }
    }

    @Override
    public final void set(Object obj, Object value) {
        switch (kind) {
            case 0:
                ((ThumbView) obj).setThumbPosition((Float) value);
                return;
            case 1:
                // Kinds 1 and 2 each move one corner of the bounds; setCorners waits to apply
                // layout until both corners have been updated.
                setCorners((CornerBounds) obj, (PointF) value);
                return;
            case 2:
                setCorners((CornerBounds) obj, (PointF) value);
                return;
            case 3:
                setPosition((View) obj, (PointF) value);
                return;
            case 4:
                setPosition((View) obj, (PointF) value);
                return;
            case 5:
                setPosition((View) obj, (PointF) value);
                return;
            case 6:
                setValue((View) obj, (Float) value);
                return;
            case 7:
                View v4 = (View) obj;
                Rect rect = (Rect) value;
                WeakHashMap weakHashMap = ViewHelper.viewTags;
                v4.setClipBounds(rect);
                return;
            case 8:
                setValue((View) obj, (Float) value);
                return;
            case 9:
                setValue((View) obj, (Float) value);
                return;
            case 10:
                setValue((View) obj, (Float) value);
                return;
            default:
                setValue((View) obj, (Float) value);
                return;
        }
    }

    /**
     * Rounds the point to whole pixels and moves edges by kind. Kind 3 sets right and bottom and
     * keeps left and top. Kind 4 sets left and top and keeps right and bottom. Any other kind
     * moves the whole view and keeps its size.
     */
    public final void setPosition(View view, PointF point) {
        switch (kind) {
            case 3:
                ViewUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
                break;
            case 4:
                ViewUtils.setLeftTopRightBottom(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
                break;
            default:
                // For example, point (10.6, 20.4) on a 100×50 view gives left 11, top 20, right
                // 111 and bottom 70.
                int left = Math.round(point.x);
                int top = Math.round(point.y);
                ViewUtils.setLeftTopRightBottom(view, left, top, left + view.getWidth(), top + view.getHeight());
        }
    }

    /**
     * For sizes and padding, intValue truncates toward zero, so 12.9 becomes 12; kind 6 passes the
     * float to the alpha setter unchanged.
     */
    public final void setValue(View view, Float f) {
        switch (kind) {
            case 6:
                ViewUtils.impl.setAlphaValue(view, f);
                return;
            case 8:
                // Width and height change only the layout params, so requestLayout is needed for
                // the new size to be measured and laid out.
                view.getLayoutParams().width = f.intValue();
                view.requestLayout();
                return;
            case 9:
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            case 10:
                int paddingEnd = view.getPaddingEnd();
                WeakHashMap weakHashMap = ViewHelper.viewTags;
                // Padding is set relative to layout direction, so start and end swap sides in
                // right-to-left layouts; the other three sides are carried over unchanged.
                view.setPaddingRelative(f.intValue(), view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
                return;
            default:
                WeakHashMap weakHashMap2 = ViewHelper.viewTags;
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), f.intValue(), view.getPaddingBottom());
        }
    }

    /**
     * Each call stores one corner and increments its counter; the view is laid out only when both
     * counters match, and then both reset to 0. For example, a top-left update makes the counts 1
     * and 0 with no layout, and the next bottom-right update makes them 1 and 1, applying all four
     * edges at once.
     */
    public final void setCorners(CornerBounds bounds, PointF point) {
        switch (kind) {
            case 1:
                bounds.getClass();
                bounds.left = Math.round(point.x);
                bounds.top = Math.round(point.y);
                bounds.topLeftUpdates++;
                if (bounds.topLeftUpdates == bounds.bottomRightUpdates) {
                    ViewUtils.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.topLeftUpdates = 0;
                    bounds.bottomRightUpdates = 0;
                }
                break;
            default:
                bounds.getClass();
                bounds.right = Math.round(point.x);
                bounds.bottom = Math.round(point.y);
                bounds.bottomRightUpdates++;
                if (bounds.topLeftUpdates == bounds.bottomRightUpdates) {
                    ViewUtils.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.topLeftUpdates = 0;
                    bounds.bottomRightUpdates = 0;
                }
        }
    }

    /**
     * Mirrors setValue's kinds. Width and height come back as stored in the layout params, which
     * may be the negative MATCH_PARENT or WRAP_CONTENT constants rather than a measured size.
     */
    public final Float getValue(View view) {
        switch (kind) {
            case 6:
                return ViewUtils.impl.getAlphaValue(view);
            case 8:
                return (float) view.getLayoutParams().width;
            case 9:
                return (float) view.getLayoutParams().height;
            case 10:
                WeakHashMap weakHashMap = ViewHelper.viewTags;
                return (float) view.getPaddingStart();
            default:
                WeakHashMap weakHashMap2 = ViewHelper.viewTags;
                return (float) view.getPaddingEnd();
        }
    }
}

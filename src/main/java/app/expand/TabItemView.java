/*
 * Abstract FrameLayout tab that animates the top padding of its content view between
 * collapsedPadding and expandedPadding. It uses a ValueAnimator driven by PaddingUpdateListener,
 * and also switches the title color and the icon's selected state. Subclasses build the views in
 * initViews, which the constructor calls, and must assign content, iconView, titleView and the
 * color and padding fields before expand or collapse runs. applyCollapsedLayout and
 * applyExpandedLayout are layout hooks left to subclasses.
 */
package app.expand;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TabItemView extends FrameLayout {
    public FrameLayout container;
    public View content;
    public int iconSize;
    public ImageView iconView;
    public int spacing;
    public TextView titleView;
    public int badgeCount;
    public int unselectedTextColor;
    public int selectedTextColor;
    public int expandedPadding;
    public int collapsedPadding;
    public int collapsedTextColor;
    public boolean pendingUpdate = false;
    public boolean selected;
    public Drawable selectedIcon;
    public Drawable normalIcon;

    /**
     * Animates from the current top padding, so a call made mid-animation continues from where the
     * padding is now. The icon is always marked selected. The flag only chooses between
     * selectedTextColor and unselectedTextColor.
     */
    public void expand(int duration, boolean selected) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{content.getPaddingTop(), expandedPadding});
        valueAnimator.addUpdateListener(new PaddingUpdateListener(this, 0));
        valueAnimator.setDuration(duration);
        valueAnimator.start();
        iconView.setSelected(true);
        if (selected) {
            titleView.setTextColor(selectedTextColor);
        } else {
            titleView.setTextColor(unselectedTextColor);
        }
    }

    /**
     * Animates toward collapsedPadding from the current top padding. The title always gets
     * collapsedTextColor and the icon is deselected.
     */
    public void collapse(int duration, boolean selected) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{content.getPaddingTop(), collapsedPadding});
        valueAnimator.addUpdateListener(new PaddingUpdateListener(this, 1));
        valueAnimator.setDuration(duration);
        valueAnimator.start();
        titleView.setTextColor(collapsedTextColor);
        iconView.setSelected(false);
    }

    public abstract void applyCollapsedLayout(FrameLayout.LayoutParams layoutParams);

    public abstract void applyExpandedLayout(FrameLayout.LayoutParams layoutParams);

    public abstract void initViews();

    /**
     * initViews runs after this class's field initializers but before any subclass field
     * initializers. Subclass fields read inside initViews still hold their default values.
     */
    public TabItemView(Context context) {
        super(context, null, 0);
        initViews();
    }
}

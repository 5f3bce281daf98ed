/*
 * When an animation ends or is cancelled, paints colorView with the stored color and hides
 * hideView with GONE. The view therefore reaches the same final state whether the animation
 * finishes or is interrupted.
 */
package app.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final View colorView;
    public final int color;
    public final View hideView;

    @Override
    public void onAnimationCancel(Animator animation) {
        colorView.setBackgroundColor(color);
        hideView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        colorView.setBackgroundColor(color);
        hideView.setVisibility(View.GONE);
    }

    /**
     * Parameter order is colorView, hideView, color, which differs from the field order.
     */
    public HideAnimatorListener(FrameLayout colorView, FrameLayout hideView, int color) {
        this.colorView = colorView;
        this.color = color;
        this.hideView = hideView;
    }
}

/*
 * Animates a view's layout width linearly, from its width when the animation was created to
 * targetWidth. It requests a layout on every frame, and willChangeBounds reports true.
 */
package app.expand;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class WidthAnimation extends Animation {
    public final View target;
    public final int startWidth;
    public final int targetWidth;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: startWidth 100, targetWidth 300 and interpolatedTime 0.5 give 100 + (int)(200 *
        // 0.5) = 200.
        target.getLayoutParams().width = startWidth + (int) (((float) (targetWidth - startWidth)) * interpolatedTime);
        target.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    /**
     * startWidth is captured here. A view that has not been laid out yet reports width 0, so the
     * animation would grow from 0.
     */
    public WidthAnimation(TabItemView target, int width) {
        this.target = target;
        this.targetWidth = width;
        this.startWidth = target.getWidth();
    }
}

/*
 * On every animator frame, copies the animated Integer into the top padding of owner.content and
 * keeps the other three paddings unchanged. TabItemView passes 0 when expanding and 1 when
 * collapsing, and both branches do the same thing.
 */
package app.expand;

import android.animation.ValueAnimator;

public final class PaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final TabItemView owner;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (type) {
            case 0:
                // The animator must be built with ofInt, or the Integer cast fails.
                owner.content.setPadding(owner.content.getPaddingLeft(), (Integer) valueAnimator.getAnimatedValue(), owner.content.getPaddingRight(), owner.content.getPaddingBottom());
                break;
            default:
                owner.content.setPadding(owner.content.getPaddingLeft(), (Integer) valueAnimator.getAnimatedValue(), owner.content.getPaddingRight(), owner.content.getPaddingBottom());
                break;
        }
    }

    public PaddingUpdateListener(TabItemView owner, int i) {
        this.type = i;
        this.owner = owner;
    }
}

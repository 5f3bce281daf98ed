/*
 * Passes animator events on to a CarAnimatorCallbacks object, filtered by the type fixed at
 * construction. Type 0 forwards only the end event to onEnd, type 1 only the start event to
 * onStart, and any other type forwards neither. In every branch the adapter's own handler runs
 * first.
 */
package app.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CarAnimatorListener extends AnimatorListenerAdapter {

    public final CarAnimatorCallbacks callbacks;

    // Type 0 reports the end of the animation, type 1 its start.
    public final int type;

    public CarAnimatorListener(CarAnimatorCallbacks callback, int type) {
        this.type = type;
        this.callbacks = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                super.onAnimationEnd(animation);
                callbacks.onEnd(animation);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (type) {
            default:
                super.onAnimationStart(animation);
                break;
            case 1:
                super.onAnimationStart(animation);
                callbacks.onStart(animation);
                break;
        }
    }

}

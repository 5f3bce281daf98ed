/*
 * Reacts to animator events on behalf of a ChipListTypeToken holder, according to a type fixed at
 * construction. Type 0 forwards end events to holder.onEnd and type 3 forwards start events to
 * holder.onStart. Type 1 starts the tyre view's frame animation when the animator starts, and
 * stops it and rewinds it when the animator ends. Type 2 shows a countdown in the holder's count
 * view and keeps the count in the holder's countValue. Every branch calls the adapter's handler
 * first.
 */
package app.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;


public final class TyreAnimatorListener extends AnimatorListenerAdapter {

    public final ChipListTypeToken holder;

    public final int type;

    public TyreAnimatorListener(ChipListTypeToken holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                super.onAnimationEnd(animation);
                holder.onEnd(animation);
                break;
            case 1:
                super.onAnimationEnd(animation);
                Drawable animationDrawable = holder.tyreView
                        .getDrawable();
                // The instanceof test also rejects null. Showing frame 0 after stopping leaves the
                // tyre in its first pose for the next run.
                if (animationDrawable != null && animationDrawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) animationDrawable).stop();
                    ((AnimationDrawable) animationDrawable).selectDrawable(0);
                }
                break;
            case 2:
                super.onAnimationEnd(animation);
                // The count is reset to 3 so the next run starts from 3 again. With a repeat count
                // of 2, the view shows 3 at start, 2 and 1 on the repeats, and 3 again at the end.
                holder.countValue = 3;
                holder.countView.setText(String.valueOf(3));
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (type) {
            case 0:
                super.onAnimationRepeat(animation);
                break;
            case 1:
                super.onAnimationRepeat(animation);
                break;
            case 2:
                super.onAnimationRepeat(animation);
                // The count is decremented before it is shown, so the first repeat already shows
                // one less than the start.
                holder.countView.setText(String.valueOf(--holder.countValue));
                break;
            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                super.onAnimationStart(animation);
                break;
            case 1:
                super.onAnimationStart(animation);
                Drawable animationDrawable = holder.tyreView
                        .getDrawable();
                // The isRunning check keeps a drawable that is already running from being started
                // again.
                if (animationDrawable != null && animationDrawable instanceof AnimationDrawable
                        && !((AnimationDrawable) animationDrawable).isRunning()) {
                    ((AnimationDrawable) animationDrawable).start();
                }
                break;
            case 2:
                super.onAnimationStart(animation);
                // The current count is shown unchanged at start; only repeats lower it.
                holder.countView.setText(String.valueOf(holder.countValue));
                break;
            case 3:
                super.onAnimationStart(animation);
                holder.onStart(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

}

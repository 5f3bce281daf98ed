package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.core.App;
import app.runnable.ActionRunnable;
import app.util.Preconditions;

/**
 * Drives the start and end of one LotteryViewHolder animation; kind picks the phase.
 */
public final class ControlAnimListener extends AnimatorListenerAdapter {
    // 0: prepares the view on start and schedules the next run 10s after the end;
    // otherwise hides the view on end and clears its animating flag.
    public final int kind;
    public final LotteryViewHolder target;

    public ControlAnimListener(LotteryViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 0) {
            Preconditions.prepare(target);
        } else {
            super.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            // ActionRunnable code 29 gets this listener; 10000 ms is the 10s pause in the field
            // comment.
            App.handler.postDelayed(new ActionRunnable(29, this), 10000L);
        } else {
            Preconditions.detach(target);
            Preconditions.recycle(target);
            // Only the non-zero kind clears the flag, and only after detach and recycle.
            target.animating = false;
        }
    }
}

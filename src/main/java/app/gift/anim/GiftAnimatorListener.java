package app.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.util.Preconditions;

/** Kind 2: a pop message has crossed the screen: it is hidden and put back for the next one. */
public final class GiftAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public GiftAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Preconditions.prepare(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Preconditions.detach(view);
        Preconditions.recycle(view);
    }
}

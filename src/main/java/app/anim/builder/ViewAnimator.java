package app.anim.builder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/** One horizontal move of a view, built step by step. */
public final class ViewAnimator {
    public final ObjectAnimator animator;

    public ViewAnimator(View view) {
        animator = ObjectAnimator.ofFloat(view, "translationX", 0f, 0f);
    }

    /** Moves the view from one x offset to another. */
    public ViewAnimator translate(float from, float to) {
        animator.setFloatValues(from, to);
        return this;
    }

    public ViewAnimator duration(long millis) {
        animator.setDuration(millis);
        return this;
    }

    /** Starts slowly and ends slowly. */
    public ViewAnimator ease() {
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return this;
    }

    public ViewAnimator withListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
        return this;
    }

    public void start() {
        animator.start();
    }
}

package app.gift.anim;

import android.animation.Animator;

/** Told when a gift animation starts and ends. */
public interface CarAnimatorCallbacks {
    void onStart(Animator animation);

    void onEnd(Animator animation);
}

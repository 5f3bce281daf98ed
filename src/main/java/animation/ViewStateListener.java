package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Kind 0 shows the view when its animation starts; kind 1 hides it when the animation ends. */
public final class ViewStateListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public ViewStateListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}

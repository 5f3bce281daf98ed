/*
 * Animation callbacks for a RoomCaipiaoZJViewC with two roles. In kind 0, start calls
 * Preconditions.prepare and end posts an ActionRunnable holding this listener to App.handler two
 * seconds later. In any other kind, end detaches and recycles the view, then clears animating.
 */
package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.core.App;
import app.runnable.ActionRunnable;
import app.util.Preconditions;

import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;

public final class CaipiaoAnimListener extends AnimatorListenerAdapter {
    /**
     * Set once in the constructor; only 0 is tested, so every other value takes the closing
     * branch.
     */
    public final int kind;
    public final RoomCaipiaoZJViewC view;

    public CaipiaoAnimListener(RoomCaipiaoZJViewC view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 0) {
            Preconditions.prepare(view);
        } else {
            super.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            App.handler.postDelayed(new ActionRunnable(23, this), 2000L);
        } else {
            Preconditions.detach(view);
            Preconditions.recycle(view);
            view.animating = false;
        }
    }
}

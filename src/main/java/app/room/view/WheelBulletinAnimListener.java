/*
 * Animation callbacks for a RoomWheelBulletinViewC. The end of a kind-0 animation posts an
 * ActionRunnable holding this listener to App.handler after an eight-second delay. The closing
 * kind calls Preconditions.detach and then Preconditions.recycle on the view, and only after both
 * sets animating to false.
 */
package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.core.App;
import app.runnable.ActionRunnable;
import app.util.Preconditions;

import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

public final class WheelBulletinAnimListener extends AnimatorListenerAdapter {
    // 0: prepares the view on start and schedules the next run on end; otherwise hides the view on end
    public final int kind;
    public final RoomWheelBulletinViewC view;

    public WheelBulletinAnimListener(RoomWheelBulletinViewC view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 0) {
            Preconditions.prepare(view);
        } else {
            // Non-zero kinds fall through to the adapter's empty start handler.
            super.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            App.handler.postDelayed(new ActionRunnable(1, this), 8000L);
        } else {
            Preconditions.detach(view);
            Preconditions.recycle(view);
            view.animating = false;
        }
    }
}

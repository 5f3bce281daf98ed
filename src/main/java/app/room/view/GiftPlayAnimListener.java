/*
 * Animation callbacks for a RoomGiftPlayViewC, split three ways by kind. Kind 0 hands control to
 * view.playNumber when its animation ends. Kind 1 drives the visible counter and, once finished,
 * clears playing and schedules the view's popRunnable. Other kinds detach and recycle the view and
 * clear active.
 */
package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import app.core.App;
import app.util.Preconditions;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;

// Animation listener used by RoomGiftPlayViewC.
public final class GiftPlayAnimListener extends AnimatorListenerAdapter {
    // 0: plays the number after the animation; 1: counting animation; otherwise: hides the view
    public final int kind;
    public final RoomGiftPlayViewC view;

    public GiftPlayAnimListener(RoomGiftPlayViewC view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 1) {
            super.onAnimationStart(animation);
            // At start the counter shows the current count before any repeat adds to it.
            view.countView.setText(String.valueOf(view.count));
        } else {
            super.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        if (kind == 1) {
            super.onAnimationRepeat(animation);
            // Each repeat adds one, so a count of 3 at start reads 4 and then 5 after two repeats.
            int count = view.count + 1;
            view.count = count;
            view.countView.setText(String.valueOf(count));
        } else {
            super.onAnimationRepeat(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animation);
                view.playNumber();
                break;
            case 1:
                super.onAnimationEnd(animation);
                view.playing = false;
                PopMsgRunnable popRunnable = view.popRunnable;
                Handler handler = App.handler;
                // Removing the runnable from both App.handler and the background handler first
                // leaves a single pending copy, posted to App.handler two seconds out;
                // popScheduled records that it is pending.
                handler.removeCallbacks(popRunnable);
                App.backgroundHandler().removeCallbacks(popRunnable);
                handler.postDelayed(popRunnable, 2000L);
                view.popScheduled = true;
                break;
            default:
                super.onAnimationEnd(animation);
                Preconditions.detach(view);
                Preconditions.recycle(view);
                view.active = false;
                break;
        }
    }
}

/*
 * Delayed task acting on one of two room views, chosen by type. Type 0 clears the gift view's
 * popScheduled flag before playOut. Any other type builds an eight-second eased ViewAnimator,
 * stores it in the view's animator field and starts it.
 */
package app.room.view;

import android.widget.LinearLayout;

import app.anim.builder.ViewAnimator;
import app.gift.anim.GiftAnimatorListener;
import app.task.AbstractTask;
import app.util.Preconditions;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;

// Delayed task for a room view.
public final class PopMsgRunnable extends AbstractTask {
    // 0: the gift play view plays out; otherwise: the pop message view slides across the screen
    public final int type;
    public final LinearLayout view;

    public PopMsgRunnable(LinearLayout view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        if (type == 0) {
            // The cast requires a type-0 task to wrap a RoomGiftPlayViewC, and any other type a
            // RoomPopMsgViewC.
            RoomGiftPlayViewC gift = (RoomGiftPlayViewC) view;
            gift.popScheduled = false;
            gift.playOut();
        } else {
            RoomPopMsgViewC pop = (RoomPopMsgViewC) view;
            int startX = Preconditions.screenWidth();
            int offset = RoomPopMsgViewC.OFFSET;
            int height = Preconditions.viewHeight(pop);
            int startY = -height;
            // With a 1080-pixel screen, OFFSET 40 and a view height of 60, translate receives x =
            // 1120 and y = -100.
            ViewAnimator animator = new ViewAnimator(pop).translate(startX + offset, startY - offset).duration(8000L)
                    .ease().withListener(new GiftAnimatorListener(pop, 2));
            pop.animator = animator;
            animator.start();
        }
    }
}

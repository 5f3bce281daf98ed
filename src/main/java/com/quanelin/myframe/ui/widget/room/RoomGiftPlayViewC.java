package com.quanelin.myframe.ui.widget.room;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.core.App;
import app.room.view.GiftPlayAnimListener;
import app.room.view.PopMsgRunnable;
import app.util.Preconditions;
import model.GiftMessage;

/**
 * The room's gift row: a gift slides in with its sender, then its count runs up one by one to the gift's count; a gift
 * arriving while the row shows adds its count to the run. Two seconds after the run ends the row plays out.
 */
public class RoomGiftPlayViewC extends LinearLayout {
    public TextView descView;
    public TextView countView;
    /** The count shown, and the count the run goes up to. */
    public int count;
    public int target;
    public boolean playing;
    public boolean popScheduled;
    public boolean active;
    public final PopMsgRunnable popRunnable = new PopMsgRunnable(this, 0);

    public RoomGiftPlayViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        descView = findViewById(R.id.tv_gift_play_desc);
        countView = findViewById(R.id.tv_gift_play_count);
    }

    public void play(GiftMessage gift) {
        descView.setText(gift.getDesc());
        if (active) {
            target += gift.getCount();
            if (!playing) {
                playNumber();
            }
            return;
        }
        active = true;
        count = 1;
        target = gift.getCount();
        Preconditions.prepare(this);
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", -Preconditions.viewWidth(this), 0f).setDuration(300);
        in.addListener(new GiftPlayAnimListener(this, 0));
        in.start();
    }

    /** Runs the count up to the target, one step a repeat. */
    public void playNumber() {
        playing = true;
        App.handler.removeCallbacks(popRunnable);
        popScheduled = false;
        ObjectAnimator pulse = ObjectAnimator.ofFloat(countView, "scaleX", 1.5f, 1f).setDuration(200);
        pulse.setRepeatCount(Math.max(0, target - count));
        pulse.addListener(new GiftPlayAnimListener(this, 1));
        pulse.start();
    }

    public void playOut() {
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(300);
        out.addListener(new GiftPlayAnimListener(this, 2));
        out.start();
    }
}

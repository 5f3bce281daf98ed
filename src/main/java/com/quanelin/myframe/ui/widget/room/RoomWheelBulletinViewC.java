/*
 * Puts a text in its first child and, unless a slide is running, slides the view in from one
 * screen width to the right over 800 ms. playOut slides it the same distance off to the left.
 * WheelBulletinAnimListener kinds 0 and 1 mark the in and out animations.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.room.view.WheelBulletinAnimListener;
import app.util.Preconditions;

/** The room's turntable bulletin: a turntable win slides in from the right, stays eight seconds and goes. */
public class RoomWheelBulletinViewC extends LinearLayout {
    /**
     * True from the first show on; while it is set, later shows only change the text.
     */
    public boolean animating;

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String text) {
        ((TextView) getChildAt(0)).setText(text);
        if (animating) {
            return;
        }
        animating = true;
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", Preconditions.screenWidth(), 0f).setDuration(800);
        in.addListener(new WheelBulletinAnimListener(this, 0));
        in.start();
    }

    public void playOut() {
        // Moves from its place to minus the screen width, so it leaves by the left edge.
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "translationX", 0f, -Preconditions.screenWidth()).setDuration(800);
        out.addListener(new WheelBulletinAnimListener(this, 1));
        out.start();
    }
}

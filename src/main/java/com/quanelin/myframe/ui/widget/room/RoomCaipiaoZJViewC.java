/*
 * Shows a text in its first child. When no drop-in runs, it also slides the view down from one
 * view height above its place; playOut fades it out. The drop-in gets a CaipiaoAnimListener of
 * kind 0 and the fade one of kind 1.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.room.view.CaipiaoAnimListener;
import app.util.Preconditions;

/** The room's win bulletin: a win drops in from the top, stays two seconds and goes. */
public class RoomCaipiaoZJViewC extends LinearLayout {
    /**
     * Set when a drop-in starts; while true, show only swaps the text.
     */
    public boolean animating;

    public RoomCaipiaoZJViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String text) {
        ((TextView) getChildAt(0)).setText(text);
        // The text is set before this check, so a win that arrives mid-animation still replaces
        // what is shown.
        if (animating) {
            return;
        }
        animating = true;
        // Starting at minus the view's height puts it just above its place; over 500 ms it moves
        // down to 0.
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationY", -Preconditions.viewHeight(this), 0f).setDuration(500);
        in.addListener(new CaipiaoAnimListener(this, 0));
        in.start();
    }

    public void playOut() {
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(500);
        out.addListener(new CaipiaoAnimListener(this, 1));
        out.start();
    }
}

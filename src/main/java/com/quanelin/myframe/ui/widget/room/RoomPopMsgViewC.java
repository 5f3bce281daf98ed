package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.anim.builder.ViewAnimator;
import app.core.App;
import app.room.view.PopMsgRunnable;

/** A pop message of the room: it crosses the screen from right to left, starting OFFSET past the edge. */
public class RoomPopMsgViewC extends LinearLayout {
    public static int OFFSET = 20;
    public ViewAnimator animator;

    public RoomPopMsgViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String text) {
        ((TextView) getChildAt(0)).setText(text);
        App.handler.post(new PopMsgRunnable(this, 1));
    }
}

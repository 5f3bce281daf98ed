/*
 * A panel that wires its buttons each time it is attached and, through refresh, fills its guard
 * list from the current room. onAttachedToWindow makes a GuardViewCallback, sends the open button
 * to OpenGuardActivity, makes a tap on the list call the callback's onRetry, then calls onShow.
 * refresh writes only while state is 1, so state must be set first for it to have any effect.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;

import java.util.List;
import java.util.Map;

import account.AccountManager;
import app.room.view.GuardViewCallback;

/**
 * The live room's guard panel: the room's guards and the button that opens a guard. State 0 until shown, 1 shown.
 */
public class RoomGuardViewC extends LinearLayout {
    public static int TYPE;
    /**
     * Only the value 1 lets refresh write the list; nothing in this class sets it.
     */
    public int state;

    public RoomGuardViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh callback is made on every attach, so the click listeners set below use the one
        // from the latest attach.
        GuardViewCallback callback = new GuardViewCallback(this);
        findViewById(R.id.tv_open_guard).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), OpenGuardActivity.class)));
        findViewById(R.id.tv_guard_list).setOnClickListener(v -> callback.onRetry());
        callback.onShow();
    }

    /** Lists the current room's guards once the view is shown. */
    public static void refresh(RoomGuardViewC view) {
        if (view.state != 1) {
            return;
        }
        // A null current room is treated the same as a room without guards.
        List<Map<String, String>> guards = AccountManager.currentRoom == null ? null : AccountManager.currentRoom.getGuards();
        // Guard lines are joined with newlines, and trim drops the last one before the text is
        // set.
        StringBuilder text = new StringBuilder();
        if (guards == null || guards.isEmpty()) {
            text.append(view.getContext().getString(R.string.room_no_guard));
        } else {
            for (Map<String, String> guard : guards) {
                // Each guard becomes a line "nick_name  detail"; a missing key appends the word
                // null, as StringBuilder does for a null String.
                text.append(guard.get("nick_name")).append("  ").append(guard.get("detail")).append('\n');
            }
        }
        ((TextView) view.findViewById(R.id.tv_guard_list)).setText(text.toString().trim());
    }
}

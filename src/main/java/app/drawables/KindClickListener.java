package app.drawables;

import android.view.View;

import app.room.view.RoomMsgView;

/** Kind 17: a tap on the chat's new-message badge scrolls the chat to its end. */
public final class KindClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public KindClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ((RoomMsgView) target).autoScrollSpeed();
    }
}

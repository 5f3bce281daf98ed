package app.idle;

import app.room.view.RoomMsgView;

/** Kind 29: the chat has been left alone for a while, so it scrolls to new messages again (and does so now). */
public final class IdleCheckRunnable implements Runnable {
    public final int kind;
    public final RoomMsgView view;

    public IdleCheckRunnable(int kind, RoomMsgView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.idleCheckRunning = true;
        view.autoScrollSpeed();
    }
}

package util.tuple;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.room.view.RoomMsgView;

/** Kind 5: the room's chat follows new messages only while it is scrolled to its end; there its badge goes. */
public final class MsgScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RoomMsgView view;

    public MsgScrollListener(int kind, RoomMsgView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        view.autoScroll = !recyclerView.canScrollVertically(1);
        if (view.autoScroll) {
            view.newMessageTextView.setVisibility(View.GONE);
            view.messageCount = 0;
        }
    }
}

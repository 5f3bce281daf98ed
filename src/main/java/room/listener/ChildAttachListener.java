/*
 * Forwards page attach and detach events from a RecyclerView laid out by ViewPagerLayoutManager to
 * the manager's JoinRoomCallback, when one is set. Attaching notifies the callback's activity only
 * for the first page, and detaching asks the callback to refresh the room state.
 */
package room.listener;

import android.view.View;

import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import room.JoinRoomCallback;

public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * The callback is read from this manager on each event, so a callback set on the manager later
     * is still picked up.
     */
    public final ViewPagerLayoutManager manager;

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        final JoinRoomCallback joinRoomCallback = manager.joinRoomCallback;
        // A child count of one means the view that just attached is the only child, so this fires
        // for the first page and not for later ones.
        if (joinRoomCallback != null && manager.getChildCount() == 1) {
            joinRoomCallback.activity.onFirstPageAttached();
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        // Both branches run the same refresh whatever the sign of scrollDelta, and the block after
        // them runs it again, so a set callback gets refreshRoomState twice for each detached
        // view.
        if (this.manager.scrollDelta >= 0) {
            final JoinRoomCallback joinRoomCallback = this.manager.joinRoomCallback;
            if (joinRoomCallback != null) {
                this.manager.getPosition(view);
                joinRoomCallback.refreshRoomState();
            }
        } else {
            final JoinRoomCallback joinRoomCallback = this.manager.joinRoomCallback;
            if (joinRoomCallback != null) {
                this.manager.getPosition(view);
                joinRoomCallback.refreshRoomState();
            }
        }

        final JoinRoomCallback joinRoomCallback = this.manager.joinRoomCallback;
        if (joinRoomCallback != null) {
            this.manager.getPosition(view);
            joinRoomCallback.refreshRoomState();
        }
    }

    public ChildAttachListener(final ViewPagerLayoutManager manager) {
        this.manager = manager;
    }
}

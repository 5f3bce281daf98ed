package app.room.lottery;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;

import java.util.List;

/**
 * A list of rooms (RoomItem) and the detail dialog of the one tapped (ItemClickHandler kind 1 opens it, DismissListener
 * clears it), so that one detail dialog is open at a time.
 */
public final class RoomDialogHolder implements View.OnCreateContextMenuListener {
    public final Context context;
    public final List items;
    public RoomDetailDialog dialog;

    public RoomDialogHolder(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }
}

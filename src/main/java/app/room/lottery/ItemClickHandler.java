/*
 * Handles RecyclerView item clicks for three hosts, casting target to the type its action expects
 * and reading that host's list at the clicked position. Action 1 opens one room detail dialog at a
 * time, action 2 keeps a single selected guard room, and the default branch forwards the clicked
 * banner to an EvsaDexDialog's listener.
 */
package app.room.lottery;

import android.view.View;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.bean.room.RoomMonthItem;

import bean.BannerItem;
import app.model.RoomItem;

/**
 * Which target type is expected depends on the action: 1 needs a RoomDialogHolder, 2 an
 * OpenGuardDialog, 3 or above a EvsaDexDialog; 0 does nothing.
 */
public final class ItemClickHandler implements app.ui.delegate.ItemClickListener {
    public final int action;
    /**
     * The target is stored under a broad interface type and each branch casts it, so a mismatched
     * target throws ClassCastException on click.
     */
    public final View.OnCreateContextMenuListener target;

    public ItemClickHandler(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // app.ui.delegate.ItemClickListener
    public final void onItemClick(View view, int position) {
        switch (this.action) {
            case 0:
                break;
            case 1: {
                RoomDialogHolder roomDialogHolder = (RoomDialogHolder) this.target;
                RoomItem roomItem = (RoomItem) roomDialogHolder.items.get(position);
                RoomDetailDialog roomDetailDialog = roomDialogHolder.dialog;
                // A click while a dialog is open is ignored; DismissListener action 1 resets the
                // field when the dialog closes.
                if (roomDetailDialog == null) {
                    roomDialogHolder.dialog = new RoomDetailDialog(roomDialogHolder.context, roomItem);
                    roomDialogHolder.dialog.setOnDismissListener(new DismissListener(1, roomDialogHolder));
                    roomDialogHolder.dialog.show();
                    return;
                }
                return;
            }
            case 2: {
                Object guardDialog = this.target;
                if (((OpenGuardDialog) guardDialog).clickHelper.isFastClick(300L) || position == -1) {
                    return;
                }
                // Only the clicked row ends up flagged: position 2 of four rows leaves the flags
                // false, false, true, false. selectedRoomId and the refresh repeat on each pass
                // with the same result.
                for (int index = 0; index < ((OpenGuardDialog) guardDialog).roomList.size(); index++) {
                    if (index == position) {
                        ((RoomMonthItem) ((OpenGuardDialog) guardDialog).roomList.get(index)).setFlag(true);
                    } else {
                        ((RoomMonthItem) ((OpenGuardDialog) guardDialog).roomList.get(index)).setFlag(false);
                    }
                    ((OpenGuardDialog) guardDialog).selectedRoomId = ((RoomMonthItem) ((OpenGuardDialog) guardDialog).roomList.get(position)).getId();
                    ((OpenGuardDialog) guardDialog).roomAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                EvsaDexDialog evsaDexDialog = (EvsaDexDialog) this.target;
                // Clicks on an empty list or at a negative position are dropped.
                if (evsaDexDialog.items.size() != 0 && position >= 0) {
                    evsaDexDialog.listener.onViewEvent(position, view, (BannerItem) evsaDexDialog.items.get(position));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Dismiss events need no handling here.
     */
    @Override // app.ui.delegate.ItemClickListener
    public final void onDismiss() {
    }
}

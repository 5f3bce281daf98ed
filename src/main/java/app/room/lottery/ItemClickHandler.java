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
    public final View.OnCreateContextMenuListener target;

    public ItemClickHandler(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // app.ui.delegate.ItemClickListener
    public final void onItemClick(View view, int i) {
        switch (this.action) {
            case 0:
                break;
            case 1: {
                RoomDialogHolder roomDialogHolder = (RoomDialogHolder) this.target;
                RoomItem roomItem = (RoomItem) roomDialogHolder.items.get(i);
                RoomDetailDialog roomDetailDialog = roomDialogHolder.dialog;
                // Only one detail dialog exists at a time; clicks are ignored until
                // DismissListener(1) clears the reference.
                if (roomDetailDialog == null) {
                    roomDialogHolder.dialog = new RoomDetailDialog(roomDialogHolder.context, roomItem);
                    roomDialogHolder.dialog.setOnDismissListener(new DismissListener(1, roomDialogHolder));
                    roomDialogHolder.dialog.show();
                    return;
                }
                return;
            }
            case 2: {
                Object obj = this.target;
                // Clicks within 300 ms of the last one, and position -1, are dropped.
                if (((OpenGuardDialog) obj).clickHelper.isFastClick(300L) || i == -1) {
                    return;
                }
                // Single selection: only the clicked position gets the flag true, all others
                // false.
                for (int i2 = 0; i2 < ((OpenGuardDialog) obj).roomList.size(); i2++) {
                    if (i2 == i) {
                        ((RoomMonthItem) ((OpenGuardDialog) obj).roomList.get(i2)).setFlag(true);
                    } else {
                        ((RoomMonthItem) ((OpenGuardDialog) obj).roomList.get(i2)).setFlag(false);
                    }
                    ((OpenGuardDialog) obj).selectedRoomId = ((RoomMonthItem) ((OpenGuardDialog) obj).roomList.get(i)).getId();
                    ((RoomMonthItem) ((OpenGuardDialog) obj).roomList.get(i)).getMonth();
                    ((OpenGuardDialog) obj).roomAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                EvsaDexDialog evsaDexDialog = (EvsaDexDialog) this.target;
                // An empty list or a negative position is ignored; listener must be set before the
                // first click.
                if (evsaDexDialog.items.size() != 0 && i >= 0) {
                    evsaDexDialog.listener.onViewEvent(i, view, (BannerItem) evsaDexDialog.items.get(i));
                    return;
                }
                return;
            }
        }
    }

    @Override // app.ui.delegate.ItemClickListener
    public final void onDismiss() {
    }
}

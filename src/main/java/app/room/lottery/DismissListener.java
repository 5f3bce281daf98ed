/*
 * Dismiss handler whose action picks the cleanup: actions 0 and 1 null out a RoomDialogHolder's
 * dialog field, and any other action empties a BettingView's selectedAmounts.
 */
package app.room.lottery;

import android.content.DialogInterface;

import app.gameui.BettingView;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public DismissListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            // Nulling dialog re-arms ItemClickHandler action 1, which only builds a new
            // RoomDetailDialog while the field is null.
            case 0:
                ((RoomDialogHolder) this.target).dialog = null;
                return;
            case 1:
                ((RoomDialogHolder) this.target).dialog = null;
                return;
            default:
                ((BettingView) this.target).selectedAmounts.clear();
                return;
        }
    }
}

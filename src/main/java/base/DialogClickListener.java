package base;

import android.view.View;

import app.ui.dialog.ConfirmListener;
import app.ui.dialog.ConfirmView;
import room.PayFeeTask;

/** Kind 1: the buttons of a paid room's fee dialog: confirm pays the fee, cancel leaves the room. */
public final class DialogClickListener implements ConfirmListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfirm(View v, ConfirmView view) {
        ((PayFeeTask) owner).activity.presenter.payFee();
    }

    @Override
    public void onCancel(View v, ConfirmView view) {
        view.dismiss();
        ((PayFeeTask) owner).activity.finish();
    }
}

package room;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * The buttons of the room's "failed to join" dialog: kind 3 cancels (closes the dialog and leaves the room), kind 4
 * tries again (the room joins once more, as after an IM sign-in).
 */
public final class RoomClickListener implements View.OnClickListener {
    public final RoomMainActivity activity;
    public final int kind;

    public RoomClickListener(RoomMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 4) {
            new RoomEventHandler(activity, 1).onLoginSuccess();
            return;
        }
        activity.joinFailedDialog.dismiss();
        activity.joinFailedDialog = null;
        activity.finish();
    }
}

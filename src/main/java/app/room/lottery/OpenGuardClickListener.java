/*
 * Dialog button listener whose action selects the target's type: action 0 refreshes an
 * OpenGuardDialog, and any other action calls onGuardClick on a FragmentOpenGuard.
 */
package app.room.lottery;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

public final class OpenGuardClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int action;

    public OpenGuardClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so every button of the dialog behaves the same for a
        // given action.
        switch (action) {
            case 0:
                ((OpenGuardDialog) fragment).refresh();
                return;
            default:
                ((FragmentOpenGuard) fragment).onGuardClick();
                return;
        }
    }
}

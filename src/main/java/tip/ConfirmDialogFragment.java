/*
 * Builds an alert with the room confirm message and OK and cancel buttons; neither button has a
 * listener, so tapping either one only dismisses the dialog.
 */
package tip;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quanelin.myframe.R;

/** The room banner's notice to confirm. */
public class ConfirmDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.room_confirm)
                .setPositiveButton(R.string.room_ok, null).setNegativeButton(R.string.room_cancel, null).create();
    }
}

package tip;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quanelin.myframe.R;

/** The room banner's tip (kind 1 or 2), with an OK button. */
public class TipDialogFragment extends DialogFragment {
    public final int kind;

    public TipDialogFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(kind == 1 ? R.string.room_tip_1 : R.string.room_tip_2)
                .setPositiveButton(R.string.room_ok, null).create();
    }
}

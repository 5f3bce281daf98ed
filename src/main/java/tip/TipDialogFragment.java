package tip;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quanelin.myframe.R;

/** The room banner's tip (kind 1 or 2), with an OK button. */
public class TipDialogFragment extends DialogFragment {
    /** For the system, which rebuilds the dialog with this form; the kind comes back from the arguments. */
    public TipDialogFragment() {
    }

    public TipDialogFragment(int kind) {
        Bundle arguments = new Bundle();
        arguments.putInt("kind", kind);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int kind = requireArguments().getInt("kind");
        return new AlertDialog.Builder(requireContext())
                .setMessage(kind == 1 ? R.string.room_tip_1 : R.string.room_tip_2)
                .setPositiveButton(R.string.room_ok, null).create();
    }
}

package circle;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentManager;

import ui.widget.ChipListTypeToken;
import ui.widget.CircleParams;

/**
 * A dialog built from its CircleParams (taken from the arguments' "circle:params" when the field is not set) by its
 * controller: title, body and buttons. A button runs its listener and closes the dialog.
 */
public class CircleDialog extends DialogFragment {
    public CircleParams params;
    public ChipListTypeToken controller;

    public void display(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (params == null) {
            params = requireArguments().getParcelable("circle:params");
        }
        setCancelable(params.dialogParams.cancelable);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        controller = new ChipListTypeToken(params, this);
        dialog.setContentView(controller.createView(requireContext()));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(params.dialogParams.canceledOnTouchOutside);
        return dialog;
    }
}

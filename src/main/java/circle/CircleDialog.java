package circle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import params.ButtonParams;
import ui.widget.CircleParams;

/**
 * A dialog with a title and up to two buttons, as its CircleParams say (taken from the arguments' "circle:params"
 * when the field is not set). A button runs its listener and closes the dialog.
 */
public class CircleDialog extends DialogFragment {
    public CircleParams params;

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
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (params.textParams != null) {
            builder.setTitle(params.textParams.text);
        }
        if (params.positiveParams != null) {
            builder.setPositiveButton(params.positiveParams.text, (d, which) -> click(params.listeners.positiveListener, d, which));
        }
        if (params.negativeParams != null) {
            builder.setNegativeButton(params.negativeParams.text, (d, which) -> click(params.listeners.negativeListener, d, which));
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(params.dialogParams.canceledOnTouchOutside);
        dialog.setOnShowListener(d -> {
            color(dialog, DialogInterface.BUTTON_POSITIVE, params.positiveParams);
            color(dialog, DialogInterface.BUTTON_NEGATIVE, params.negativeParams);
        });
        return dialog;
    }

    private static void click(View.OnClickListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onClick(((AlertDialog) dialog).getButton(which));
        }
    }

    private static void color(AlertDialog dialog, int which, ButtonParams button) {
        if (button != null && button.textColor != 0) {
            dialog.getButton(which).setTextColor(button.textColor);
        }
    }
}

package app.ui.dialog;

import android.view.View;

/** The buttons of a ConfirmView. */
public interface ConfirmListener {
    void onConfirm(View v, ConfirmView view);

    void onCancel(View v, ConfirmView view);
}

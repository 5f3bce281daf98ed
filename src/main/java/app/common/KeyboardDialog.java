/*
 * Bottom sheet dialog that hides the soft keyboard whenever it is dismissed. hideKeyboard finds
 * the focused view in the dialog's window and asks the input method manager to hide input for that
 * view's window token. When there is no window, no focused view or no manager, nothing is hidden.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import com.quanelin.myframe.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class KeyboardDialog extends BottomSheetDialog {

    public KeyboardDialog(RoomMainActivity activity) {
        super(activity, R.style.BottomSheetDialog);
    }

    @Override
    public final void dismiss() {
        // Hiding runs before super.dismiss so that the window and its focused view still exist
        // when they are looked up.
        hideKeyboard();
        super.dismiss();
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow() != null ? getWindow().getCurrentFocus() : null;
        if (v != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public KeyboardDialog(Context context) {
        // Theme 0 is passed here in place of R.style.BottomSheetDialog, which the other
        // constructor uses.
        super(context, 0);
    }
}

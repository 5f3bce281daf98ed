package basesheet;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets: keeps the sheet's dialog in sheetDialog.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public BottomSheetDialog sheetDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        sheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        return sheetDialog;
    }
}

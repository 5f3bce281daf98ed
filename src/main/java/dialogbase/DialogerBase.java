package dialogbase;

import android.app.Activity;
import android.app.Dialog;

/** Base of the dialogs that hold a dialog view (app.ui.dialog.BaseDialogView). */
public abstract class DialogerBase extends Dialog {
    public DialogerBase(Activity activity) {
        super(activity);
    }
}

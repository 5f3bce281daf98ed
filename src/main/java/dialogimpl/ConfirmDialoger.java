package dialogimpl;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import callback.DialogCallback;
import dialogbase.DialogerBase;

/** The dialog a dialog view is shown in: contentView sits in contentContainer. */
public class ConfirmDialoger extends DialogerBase {
    public final LinearLayout contentContainer;
    public View contentView;
    public DialogCallback callback;
    /** Told of the keys pressed while the dialog shows (a dialog that can't be cancelled may still act on back). */
    public DialogInterface.OnKeyListener clickAction;
    /** Told when the dialog is gone. */
    public DialogInterface.OnDismissListener detailListener;

    public ConfirmDialoger(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentContainer = new LinearLayout(activity);
        setContentView(contentContainer);
        setOnKeyListener((dialog, keyCode, event) -> clickAction != null && clickAction.onKey(dialog, keyCode, event));
        setOnDismissListener(dialog -> {
            if (detailListener != null) {
                detailListener.onDismiss(dialog);
            }
        });
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /** An unfocusable dialog lets key input go to the screen behind it. */
    public void setFocusable(boolean focusable) {
        if (focusable) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}

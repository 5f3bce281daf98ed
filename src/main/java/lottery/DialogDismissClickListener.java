/*
 * Click listener that dismisses its dialog; the type given to the constructor is stored, but every
 * branch does the same dismiss.
 */
package lottery;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int type){
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                dialog.dismiss();
            }
            case 1 -> {
                dialog.dismiss();
            }
            default -> {
                dialog.dismiss();
            }
        }
    }
}

/*
 * Handles a dialog click by kind: kind 0 only reads the host's listenerHolder, kind 1 only closes
 * the dialog, and any other kind does both. Dismissal is skipped whenever dialogParams.keepOpen is
 * set.
 */
package ui.widget;

import android.view.View;

import circle.CircleDialog;

/**
 * Click handler whose action is chosen by kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ChipListTypeToken host;
    public final int kind;

    public ActionClickListener(ChipListTypeToken host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {
            case 0:
                // Has no effect beyond throwing NullPointerException when listenerHolder is null.
                host.setup.listenerHolder.getClass();
                break;
            case 1:
                if (!host.setup.dialogParams.keepOpen) {
                    ((CircleDialog) host.dialog).dismiss();
                }
                break;
            default:
                host.setup.listenerHolder.getClass();
                if (!host.setup.dialogParams.keepOpen) {
                    ((CircleDialog) host.dialog).dismiss();
                }
                break;
        }
    }

}

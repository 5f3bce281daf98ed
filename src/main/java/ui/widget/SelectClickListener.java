/*
 * Handles the two footer buttons of a dialog: kind 0 cancels and any other kind confirms. Each
 * path notifies the input view's SelectionCallback, then the matching left or right listener, then
 * dismisses the dialog unless dialogParams.keepOpen is set.
 */
package ui.widget;

import android.view.View;

import input.BaseInputView;
import input.SelectionCallback;

import contract.FooterView;
import circle.CircleDialog;

/**
 * Cancel (kind 0) or confirm click handler.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final ChipListTypeToken host;
    public final FooterView holder;
    public final int kind;

    public SelectClickListener(ChipListTypeToken host, FooterView holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only 0 means cancel; 1, 2 or any other value all take the confirm path.
        switch (kind) {
            case 0: {
                // The holder must be a BaseInputView; its callback may be null and is then
                // skipped.
                SelectionCallback callback = ((BaseInputView) holder).callback;
                if (callback != null) {
                    callback.onCancel();
                }
                // Runs after the callback and before dismissal, so the listener sees the dialog
                // still showing.
                View.OnClickListener listener = host.setup.listenerHolder.leftClickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                // With keepOpen set the dialog remains after either button.
                if (!host.setup.dialogParams.keepOpen) {
                    ((CircleDialog) host.dialog).dismiss();
                }
                break;
            }
            default: {
                SelectionCallback callback = ((BaseInputView) holder).callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                View.OnClickListener listener = host.setup.listenerHolder.rightClickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                if (!host.setup.dialogParams.keepOpen) {
                    ((CircleDialog) host.dialog).dismiss();
                }
                break;
            }
        }
    }
}

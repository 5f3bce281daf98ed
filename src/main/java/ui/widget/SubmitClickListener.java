/*
 * Confirms an input item: notifies the input view's SelectionCallback, reads the item's EditText
 * text and the host's listenerHolder. The dialog is not dismissed here.
 */
package ui.widget;

import android.view.View;

import input.BaseInputView;
import app.ui2.InputItemView;
import input.SelectionCallback;

import contract.FooterView;
import contract.InputView;

/**
 * Confirm click handler for an input item.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ChipListTypeToken host;
    public final FooterView holder;
    public final InputView listenerHolder;

    @Override
    public void onClick(View v) {

        // The holder must be a BaseInputView; a null callback is skipped.
        SelectionCallback callback = ((BaseInputView) holder).callback;
        if (callback != null) {
            callback.onConfirm();
        }

        ((InputItemView) listenerHolder).editText.getText().toString();
        // Throws NullPointerException when listenerHolder is null; nothing else is done with it.
        host.setup.listenerHolder.getClass();
    }

    public SubmitClickListener(ChipListTypeToken host, FooterView holder, InputView listenerHolder) {
        this.host = host;
        this.holder = holder;
        this.listenerHolder = listenerHolder;
    }
}

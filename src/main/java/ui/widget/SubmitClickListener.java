package ui.widget;

import android.view.View;

import input.BaseInputView;
import app.ui2.InputItemView;
import input.SelectionCallback;

import items.ItemHolder;
import items.ItemView;

/**
 * Confirm click handler for an input item.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ChipListTypeToken host;
    public final ItemHolder holder;
    public final ItemView listenerHolder;

    @Override
    public void onClick(View v) {

        // holder must be a BaseInputView and listenerHolder an InputItemView.
        SelectionCallback callback = ((BaseInputView) holder).callback;
        if (callback != null) {
            callback.onConfirm();
        }

        ((InputItemView) listenerHolder).editText.getText().toString();
        // Throws NullPointerException when the edit text or the setup's listener holder is null.
        host.setup.listenerHolder.getClass();
    }

    public SubmitClickListener(ChipListTypeToken host, ItemHolder holder, ItemView listenerHolder) {
        this.host = host;
        this.holder = holder;
        this.listenerHolder = listenerHolder;
    }
}

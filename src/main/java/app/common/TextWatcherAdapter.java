/*
 * Passes each TextWatcher stage to a TextChangeCallback and drops the start, count and length
 * arguments. Only onTextChanged passes data, which is the current text. Both branches on type call
 * the same method, so type does not change behaviour. listener is used with no null check.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextWatcherAdapter implements TextWatcher {

    public final TextChangeCallback listener;
    public final int type;

    public TextWatcherAdapter(TextChangeCallback listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (type == 0) {
            listener.beforeChanged();
        } else {
            listener.beforeChanged();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (type == 0) {
            listener.onChanged(s);
        } else {
            listener.onChanged(s);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (type == 0) {
            listener.afterChanged();
        } else {
            listener.afterChanged();
        }
    }
}

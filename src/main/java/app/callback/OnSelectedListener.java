package app.callback;

import app.view.ItemView;

public interface OnSelectedListener {
    /**
     * Called with the item that has just been selected.
     */
    void onSelect(ItemView item);
}

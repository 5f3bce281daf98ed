package ui.widget;

import android.view.View;

import picker.PickerHolder;

/**
 * Listeners and picker data used by the dialog handlers.
 */
public final class ListenerHolder {

    /**
     * Any field may be null; handlers check before use.
     */
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public PickerHolder pickerHolder;
}

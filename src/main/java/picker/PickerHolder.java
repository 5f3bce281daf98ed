package picker;

/**
 * What a picked item is handed to: the screen that opened the picker and the items it offered.
 */
public final class PickerHolder {
    public final int kind;
    public final Object activity;
    public final Object items;

    public PickerHolder(int kind, Object activity, Object items) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }
}

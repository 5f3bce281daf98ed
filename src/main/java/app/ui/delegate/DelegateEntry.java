/*
 * Pairs a delegate with the layout id inflated for its view type; both values are fixed at
 * construction.
 */
package app.ui.delegate;

public final class DelegateEntry {
    public final BaseItemDelegate delegate;
    public final int layoutId;

    public DelegateEntry(BaseItemDelegate delegate, int layoutId) {
        this.delegate = delegate;
        this.layoutId = layoutId;
    }
}

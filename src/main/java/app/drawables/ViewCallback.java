package app.drawables;

import android.database.DataSetObserver;

import widget.DividerGridLayout;

/** Kind 6: rebuilds a divided grid's cells when its adapter's data changes. */
public final class ViewCallback extends DataSetObserver {
    public final int kind;
    public final DividerGridLayout layout;

    public ViewCallback(int kind, DividerGridLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        layout.populateFromAdapter();
    }

    @Override
    public void onInvalidated() {
        layout.populateFromAdapter();
    }
}

package app.drawables;

import android.database.DataSetObserver;

import widget.DividerGridLayout;

/** Kind 6: the grid's adapter changed, so the grid rebuilds its cells from it. */
public final class ViewCallback extends DataSetObserver {
    public final int kind;
    public final Object target;

    public ViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        ((DividerGridLayout) target).populateFromAdapter();
    }

    @Override
    public void onInvalidated() {
        ((DividerGridLayout) target).populateFromAdapter();
    }
}

/*
 * Builds list content for a dialog: type 0 makes an OptionListView and any other type a
 * ContentView, both from the dialog params and item config.
 */
package app.ui2;

import android.content.Context;

import ui.widget.CircleParams;

public final class ListItemBuilder extends ContentBuilder {
    public final int type;

    public ListItemBuilder(Context context, CircleParams spec, int type) {
        super(context, spec);
        this.type = type;
    }

    public final void buildContent() {
        switch (type) {
            case 0: {
                ensureView();
                addTitle();
                // The list is created and attached only while view is null; an existing view is
                // not re-attached here.
                if (view == null) {
                    view = new OptionListView(context, spec.dialogParams, spec.itemsConfig);
                    attach(view);
                }
                return;
            }
            default: {
                ensureView();
                addTitle();

                if (view == null) {
                    view = new ContentView(context, spec.dialogParams, spec.itemsConfig);
                    attach(view);
                }
            }
        }

    }
}

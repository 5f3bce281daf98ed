package app.ui2;

import android.content.Context;
import android.view.View;

import ui.widget.CircleParams;

/**
 * Base of the list bodies: a column in a card (in an outer column when the params have a footer) that holds the
 * title and the list view.
 */
public abstract class ContentBuilder extends ItemBuilder {
    public View view;

    public ContentBuilder(Context context, CircleParams spec) {
        super(context, spec);
    }

    public final void ensureView() {
        buildCardLayout();
    }

    @Override
    public final Object getTag() {
        return view;
    }
}

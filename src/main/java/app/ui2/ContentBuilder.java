package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup card = createCard();
        card.addView(layout);
        if (spec.footer == null) {
            container = card;
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setBackgroundColor(Color.TRANSPARENT);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(card);
            container = column;
        }
    }

    @Override
    public final Object getTag() {
        return view;
    }
}

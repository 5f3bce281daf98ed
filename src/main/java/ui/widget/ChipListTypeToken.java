package ui.widget;

import android.content.Context;
import android.view.View;

import app.ui2.ItemBuilder;
import app.ui2.ItemViewFactory;
import app.ui2.ListBuilder;
import app.ui2.ListItemBuilder;
import app.ui2.OptionListView;
import circle.CircleDialog;

/**
 * A circle dialog's controller: builds its view from the params (setup) and runs its buttons, which close the
 * dialog (unless keepOpen) after their listener.
 */
public final class ChipListTypeToken {
    public final CircleParams setup;
    public final CircleDialog dialog;

    public ChipListTypeToken(CircleParams setup, CircleDialog dialog) {
        this.setup = setup;
        this.dialog = dialog;
    }

    /**
     * The body the params ask for (items to pick from, input field, layout or text) under the title, with the button
     * row. A pick goes to the listener holder's picker and closes the dialog (unless keepOpen).
     */
    public View createView(Context context) {
        if (setup.hasItems) {
            ListItemBuilder items = new ListItemBuilder(context, setup, 0);
            items.buildContent();
            ((OptionListView) items.view).setItemClickListener(new ItemSelectListener(this));
            attachButtons(items);
            return items.container;
        }
        ItemViewFactory factory = new ItemViewFactory(context, setup, setup.config != null ? 3 : setup.layoutRes != 0 ? 2 : 5);
        factory.ensureView();
        attachButtons(factory);
        return factory.container;
    }

    private void attachButtons(ItemBuilder body) {
        ListBuilder buttons = (ListBuilder) body.getHolder();
        if (buttons.negativeButton != null) {
            buttons.negativeButton.setOnClickListener(new SelectClickListener(this, buttons, 0));
        }
        if (buttons.positiveButton != null) {
            buttons.positiveButton.setOnClickListener(new SelectClickListener(this, buttons, 1));
        }
    }
}

package app.ui2;

import android.content.Context;

import common.ItemSpec;

/**
 * Keeps the constructor's type argument as style.
 */
public final class CardItemBuilder extends ListBuilder {
    public final int style;

    public CardItemBuilder(Context context, ItemSpec spec, int type) {
        super(context, spec);
        style = type;
    }
}

/*
 * ListBuilder that also records a style number given at construction; ItemBuilder.getHolder always
 * builds it with style 0.
 */
package app.ui2;

import android.content.Context;

import ui.widget.CircleParams;

public final class CardItemBuilder extends ListBuilder {
    public final int style;

    public CardItemBuilder(Context context, CircleParams spec, int type) {
        super(context, spec);
        style = type;
    }
}

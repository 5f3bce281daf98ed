/*
 * A ListView that shows the dialog's items. It resolves background and selector colors, falling
 * back to the dialog's colors where the item config gives 0. It sets a fixed-color divider whose
 * height is converted from dp, and installs a BettingClickListener as its adapter.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import ui.widget.DelayedAction;
import common.DimenUtils;
import ui.widget.ItemSelectListener;
import contract.ItemsView;
import drawable.SelectorDrawable;
import params.DialogParams;
import params.ItemsParams;

public final class OptionListView extends ListView implements ItemsView {
    public int selectorColor;

    public OptionListView(Context context, DialogParams theme, ItemsParams config) {
        super(context);

        int backgroundColor = config.backgroundColor;
        selectorColor = config.selectedColor;

        setBackgroundColor(backgroundColor == 0 ? theme.backgroundColor : backgroundColor);
        // selectorColor keeps the resolved value, so it holds the dialog color when the config had
        // none.
        if (selectorColor == 0)
            selectorColor = theme.selectedColor;
        setSelector(new SelectorDrawable(0, selectorColor, 0));
        setDivider(new ColorDrawable(0xffd7d7db));
        setDividerHeight(DimenUtils.dpToPx(getContext(), config.dividerHeight));


        setAdapter(new BettingClickListener(getContext(), theme, config));
    }

    @Override
    public final void setItemClickListener(ItemSelectListener itemClickListener) {
        // Selection callbacks reach the caller through ListView's own item-click listener.
        setOnItemClickListener(itemClickListener);
    }

    @Override
    public final void bind(DelayedAction delayedAction) {

    }
}

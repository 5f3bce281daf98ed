package listeners;

import android.view.View;

import app.holder.BaseViewHolder;
import app.ui.delegate.BaseDelegateAdapter;

/**
 * A delegate adapter's row long press: the adapter's listener has no long-press call, so the press is left to the
 * view.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseDelegateAdapter adapter;
    public final BaseViewHolder holder;

    public ItemLongClickListener(BaseDelegateAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}

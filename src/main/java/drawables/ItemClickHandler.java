/*
 * Forwards a row tap to the delegate adapter's itemListener with the holder's adapter position,
 * and does nothing when no listener is set.
 */
package drawables;

import android.view.View;

import app.holder.BaseViewHolder;
import app.ui.delegate.BaseDelegateAdapter;

/**
 * A delegate adapter's row tap: tells the adapter's itemListener which position was tapped.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseDelegateAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickHandler(int kind, BaseDelegateAdapter adapter, BaseViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener and the position are both read at click time, so a listener set after
        // binding still gets taps and moved rows report their current position.
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}

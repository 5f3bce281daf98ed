/*
 * Wraps one list row for AdapterBase: getView finds a child by id, and the setters act on what it
 * finds. showView sends a child's taps to the adapter's itemChildClickListener, reporting the
 * row's index in the data rather than its position in the list.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's views, looked up by id.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public final AdapterBase adapter;

    public ItemHolder(View itemView, AdapterBase adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void hide(int id) {
        getView(id).setVisibility(View.GONE);
    }

    /** Makes the child view report its taps to the adapter's itemChildClickListener. */
    public void showView(int id) {
        getView(id).setOnClickListener(v -> {
            if (adapter.itemChildClickListener != null) {
                // Subtracting the header count turns the list position into a data index; with a
                // header shown, position 3 reports index 2.
                adapter.itemChildClickListener.onItemClick(getBindingAdapterPosition() - adapter.getHeaderLayoutCount(), v, adapter);
            }
        });
    }
}

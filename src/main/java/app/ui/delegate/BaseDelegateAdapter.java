/*
 * RecyclerView adapter base that routes view types, holder creation and binding through delegates
 * kept in delegateHolder.manager. Subclasses add themselves as delegates, each with a layout id,
 * when they are constructed. onCreateViewHolder inflates the layout registered for a view type and
 * attaches click and long-click listeners to the new holder. onBindViewHolder then passes each
 * item to a delegate's convert. The item count is the size of the list given at construction.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import drawables.ItemClickHandler;
import listeners.ItemLongClickListener;
import manager.DelegateManager;
import popup.PopupBuilder;
import app.holder.BaseViewHolder;

public abstract class BaseDelegateAdapter extends RecyclerView.Adapter {
    /**
     * Built with the arguments 3 and 0. Only its manager field is used here, and it is cast to
     * DelegateManager at every use.
     */
    public final PopupBuilder delegateHolder;
    /**
     * Held by reference as given, so getItemCount and binding read the caller's list directly.
     */
    public final List items;

    public final Context context;
    public ItemClickListener itemListener;

    public BaseDelegateAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        delegateHolder = new PopupBuilder(3, 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // With no delegates, RecyclerView's default view type, 0, is returned.
        if (((DelegateManager) delegateHolder.manager).size <= 0) {
            return super.getItemViewType(position);
        }
        // The result is discarded, but the call still throws for a position outside the list.
        items.get(position);
        // the most recently added delegate handles every position
        DelegateManager manager = (DelegateManager) delegateHolder.manager;
        // For example, with two delegates size is 2 and index is 1, so every position gets
        // keys[1].
        int index = manager.size - 1;
        if (index < 0) {
            throw new IllegalArgumentException("No BaseItemDelegate added that matches position=" + position
                    + " in data source");
        }
        return ((DelegateManager) delegateHolder.manager).keys[index];
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Object item = items.get(position);
        int adapterPosition = holder.getAdapterPosition();
        if (((DelegateManager) delegateHolder.manager).getCount() <= 0) {
            throw new IllegalArgumentException("No ItemDelegateManager added that matches position=" + adapterPosition
                    + " in data source");
        }
        // Binding always takes the entry at index 0 of the manager, whatever view type the holder
        // was created for. It passes the holder's adapter position rather than the position
        // argument.
        DelegateEntry entry = (DelegateEntry) ((DelegateManager) delegateHolder.manager).valueAt(0);
        entry.delegate.convert(holder, item, adapterPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id comes from the entry registered for viewType, and the cast expects a
        // DelegateEntry back.
        int layoutId = ((DelegateEntry) ((DelegateManager) delegateHolder.manager)
                .getDelegateForViewType(viewType, null)).layoutId;

        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        // Each new holder gets its own click and long-click listener objects, each bound to this
        // adapter and that holder.
        ItemClickHandler clickHandler = new ItemClickHandler(3, this, holder);
        View itemView = holder.itemView;
        itemView.setOnClickListener(clickHandler);
        itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}

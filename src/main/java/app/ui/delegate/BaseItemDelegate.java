/*
 * Adapter subclass whose constructor wraps the adapter itself and its layout id in a
 * DelegateEntry. It adds that entry to the manager at the index equal to the manager's current
 * count, the next free slot. Subclasses implement convert to fill a holder from one item at its
 * position.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

import manager.DelegateManager;
import app.holder.BaseViewHolder;

public abstract class BaseItemDelegate<T> extends BaseDelegateAdapter {

    public BaseItemDelegate(int layoutId, Context context, List<T> items) {
        super(context, items);
        LayoutInflater.from(context);
        DelegateEntry entry = new DelegateEntry(this, layoutId);
        int size = ((DelegateManager) delegateHolder.manager).getCount();
        ((DelegateManager) delegateHolder.manager).addDelegate(size, entry);
    }

    public abstract void convert(BaseViewHolder holder, T data, int position);
}

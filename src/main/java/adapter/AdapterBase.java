package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: one row layout bound by convert, an optional header container above the rows and an
 * empty view shown while there are no rows. Rows report taps to itemClickListener, long presses to
 * onItemLongClickListener.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ItemHolder> {
    /** View types of the header and the empty view, apart from the rows' own types. */
    public static final int HEADER_VIEW = 0x111;
    public static final int EMPTY_VIEW = 0x555;
    public List data;
    public final int layoutRes;
    public LinearLayout headerLayout;
    public View emptyView;
    public ItemClickListener itemClickListener;
    public ItemClickListener itemChildClickListener;
    public ItemLongClickListener onItemLongClickListener;
    /** The inflater of the list's context, set when the first holder is made. */
    public LayoutInflater inflater;
    /** The list's context, set when the first holder is made. */
    public Context context;

    public AdapterBase(List data, int layoutRes) {
        this.data = data == null ? new ArrayList() : data;
        this.layoutRes = layoutRes;
    }

    public abstract void convert(ItemHolder holder, Object item);

    public void setData(List list) {
        data = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    public void addData(List list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getEmptyViewCount() {
        return emptyView != null && data.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getEmptyViewCount() == 1 ? 1 : getHeaderLayoutCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        return position < getHeaderLayoutCount() ? HEADER_VIEW : getDefItemViewType(position - getHeaderLayoutCount());
    }

    /** The view type of the row at the index (0 unless the adapter has several kinds of rows). */
    public int getDefItemViewType(int index) {
        return 0;
    }

    /** The holder of a row of the view type (the adapter's row layout unless it has several). */
    public ItemHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(inflater.inflate(layoutRes, parent, false));
    }

    /** A holder of the row view. */
    public ItemHolder createViewHolder(View view) {
        return new ItemHolder(view, this);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW) {
            return onCreateDefViewHolder(parent, viewType);
        }
        View view = viewType == HEADER_VIEW ? headerLayout : emptyView;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW || holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        int index = position - getHeaderLayoutCount();
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(index, v, this);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(index, v, this);
            }
            return onItemLongClickListener != null;
        });
        convert(holder, data.get(index));
    }

    /** In a grid, the header and the empty view take a whole line. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER_VIEW || type == EMPTY_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}

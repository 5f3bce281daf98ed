package app.adapter;

import android.content.Context;

import com.quanelin.myframe.R;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import adapter.ItemHolder;
import betmodel.BettingAccountItem;

/**
 * A row of amounts to pick from; kind 4: the bet sheet's multipliers, the picked one marked, taps told to
 * accountSelectListener.
 */
public final class BettingAccountAdapter extends AdapterBase {
    public final int kind;
    public final Context context;
    public ItemClickListener accountSelectListener;

    public BettingAccountAdapter(int layoutRes, int kind, Context context, List items) {
        super(items, layoutRes);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void convert(ItemHolder holder, Object item) {
        BettingAccountItem account = (BettingAccountItem) item;
        holder.setText(R.id.tv_account, "x" + account.getAccount());
        holder.itemView.setSelected(account.isFlag());
        holder.itemView.setOnClickListener(v -> {
            if (accountSelectListener != null) {
                accountSelectListener.onItemClick(holder.getBindingAdapterPosition(), v, this);
            }
        });
    }
}

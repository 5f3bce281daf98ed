package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quanelin.myframe.R;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import adapter.ItemHolder;
import app.constraint.AppContextHolder;
import bean.BannerItem;
import betmodel.BettingAccountItem;
import model.GameItem;

/**
 * A row of items to pick from; kind picks the row: 4 the bet sheet's multipliers (the picked one marked, taps told to
 * accountSelectListener), 0 a chip of the game chip bar or chooser (its amount, marked when flagged), 13 a lottery of
 * the room's lottery picker (name and icon). Kinds 0 and 13 tell row taps to onItemClickListener.
 */
public final class BettingAccountAdapter extends AdapterBase {
    public final int kind;
    public final Context context;
    public ItemClickListener accountSelectListener;
    public app.ui.delegate.ItemClickListener onItemClickListener;

    public BettingAccountAdapter(int layoutRes, int kind, Context context, List items) {
        super(items, layoutRes);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void convert(ItemHolder holder, Object item) {
        if (kind == 0 || kind == 13) {
            if (kind == 0) {
                holder.setText(R.id.tv_chip, String.valueOf(((GameItem) item).getChipAmount()));
                holder.itemView.setSelected(((GameItem) item).isFlag());
            } else {
                holder.setText(R.id.tv_name, ((BannerItem) item).getName());
                AppContextHolder.loadImage(context, ((BannerItem) item).getIcon(), (ImageView) holder.getView(R.id.iv_icon), 0, null);
            }
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });
            return;
        }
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

/*
 * Binds one of two row kinds, chosen by the constructor. The weak-context form uses the discount
 * layout with kind 0; the int form uses the bet-confirm layout with the given kind. In convert,
 * kind 3 reads each item as a BetItem and any other kind as a DiscountItem.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quanelin.myframe.R;

import java.lang.ref.WeakReference;
import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import adapter.ItemHolder;
import app.constraint.AppContextHolder;
import app.model.BetItem;
import models.DiscountItem;

/**
 * The activity rows of one category: banner, title and the activity's text (shown when the row is tapped); kind 3:
 * the bet sheet's confirmed picks (game, odds, stake), whose delete button is told to refreshCallback.
 */
public final class BettingChipAdapter extends AdapterBase {
    public final WeakReference<? extends Context> context;
    public final int kind;
    public ItemClickListener refreshCallback;

    public BettingChipAdapter(List list, WeakReference<? extends Context> context) {
        super(list, R.layout.item_discount);
        this.context = context;
        this.kind = 0;
    }

    public BettingChipAdapter(List list, int kind) {
        super(list, R.layout.item_lottery_betting_confirm);
        this.context = null;
        this.kind = kind;
    }

    /** The rows become the given picks. */
    public void addItems(List list) {
        setData(list);
    }

    @Override
    public void convert(ItemHolder holder, Object object) {
        if (kind == 3) {
            BetItem bet = (BetItem) object;
            // Prefers the bet's own info text when it is set, else the game model's; info Big with
            // odds 1.98 shows "Big @1.98".
            String info = bet.getLanShawBetInfo() != null ? bet.getLanShawBetInfo() : bet.getGameModel().getInfo();
            holder.setText(R.id.tv_bet_info, info + " @" + bet.getGameModel().getOdds());
            holder.setText(R.id.tv_bet_amount, bet.getBetAmount());
            // The position is read when the button is tapped, not when the row is bound, so it
            // reflects rows removed since binding.
            holder.getView(R.id.iv_bet_delete).setOnClickListener(v ->
                    refreshCallback.onItemClick(holder.getBindingAdapterPosition(), v, this));
            return;
        }
        DiscountItem item = (DiscountItem) object;
        holder.setText(R.id.discount_title, item.getTitle());
        holder.setText(R.id.discount_content, item.getContent());
        // The context is held weakly; once it has been collected the image load is skipped and the
        // row shows only its texts.
        if (context.get() != null) {
            AppContextHolder.loadImage(context.get(), item.getImg(), (ImageView) holder.getView(R.id.discount_img), 0, null);
        }
    }
}

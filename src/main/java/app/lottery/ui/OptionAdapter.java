package app.lottery.ui;

import android.content.Context;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import bean.BankCardBean;
import bean.BetItem;
import bean.NoticeItem;
import bean.PlaybackError;
import model.ChannelItem;
import response.RecordItem;
import entity.BankCard;
import entity.GameInfo;

import com.quanelin.myframe.R;

/**
 * A list of options with one selected; kind picks the row binding: 0 a game (or a bet multiplier), 1 a bet amount chip,
 * 3 a draw of an outside lottery's results,
 * 4 a draw of a lottery's draw history, 5 a home notice's title (the selected one shown selected), 6 a
 * notice, message or common question with its text, 7 a price range of the gold
 * market (likewise), 8 a card to sell coins to (likewise), 9 a gold market order (lotteryId 1: to buy, 2: on sale), 12 a
 * recharge quick amount and 13 a recharge channel (likewise).
 */
public class OptionAdapter extends AdapterBase {
    public final Context context;
    public final int lotteryId;
    public final int kind;
    public int selectedPosition = -1;

    public OptionAdapter(int layoutRes, List data, Context context, int kind) {
        this(layoutRes, data, context, 0, kind);
    }

    public OptionAdapter(int layoutRes, List data, Context context, int lotteryId, int kind) {
        super(data, layoutRes);
        this.context = context;
        this.lotteryId = lotteryId;
        this.kind = kind;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ItemHolder holder, Object item) {
        switch (kind) {
            case 3:
            case 4:
                holder.setText(R.id.issue, ((BetItem) item).getIssue());
                holder.setText(R.id.content, ((BetItem) item).getCode());
                break;
            case 5:
                holder.setText(R.id.title, ((NoticeItem) item).getTitle());
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
            case 6:
                holder.setText(R.id.title, ((NoticeItem) item).getTitle());
                holder.setText(R.id.content, ((NoticeItem) item).getContent());
                break;
            case 0:
                holder.setText(R.id.title, item instanceof String ? (String) item : ((GameInfo) item).getName());
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
            case 1:
            case 2:
                holder.setText(R.id.title, (String) item);
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
            case 17:
                holder.setText(R.id.bank_name, ((BankCard) item).getBank_name());
                holder.setText(R.id.bank_account, ((BankCard) item).getBank_account());
                holder.itemView.setSelected(selectedPosition == -1 ? ((BankCard) item).isDv() : holder.getBindingAdapterPosition() == selectedPosition);
                break;
            case 7:
                holder.setText(R.id.title, ((PlaybackError) item).getName());
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
            case 9:
                RecordItem order = (RecordItem) item;
                holder.setText(R.id.title, order.getSeller() + "  " + order.getTime());
                holder.setText(R.id.money, order.getMoney());
                holder.setText(R.id.tosellorbuy, context.getString(lotteryId == 1 ? R.string.market_buy : R.string.market_on_sale));
                break;
            case 12:
                holder.setText(R.id.title, (String) item);
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
            case 13:
                holder.setText(R.id.title, ((ChannelItem) item).getName());
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
            case 8:
                holder.setText(R.id.bank_name, ((BankCardBean) item).getBankName());
                holder.setText(R.id.bank_account, ((BankCardBean) item).getBankAccount());
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
        }
    }
}

package app.lottery.ui;

import android.content.Context;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import bean.BankCardBean;
import bean.BetItem;
import bean.NoticeItem;
import entity.BankCard;
import entity.GameInfo;

import com.quanelin.myframe.R;

/**
 * A list of options with one selected; kind picks the row binding: 0 a game (or a bet multiplier), 1 a bet amount chip,
 * 3 a draw of an outside lottery's results,
 * 4 a draw of a lottery's draw history, 5 a home notice's title (the selected one shown selected), 8 a card to sell
 * coins to (likewise).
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
            case 8:
                holder.setText(R.id.bank_name, ((BankCardBean) item).getBankName());
                holder.setText(R.id.bank_account, ((BankCardBean) item).getBankAccount());
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
                break;
        }
    }
}

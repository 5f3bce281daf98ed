package record;

import android.widget.ImageView;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import bean.BetItem;
import betmodel.BettingAccountItem;
import bean.BetRecord;
import entity.SpecialBank;

import com.quanelin.myframe.R;

/**
 * A list adapter whose kind picks the row binding: 2 a bet of the bet records (issue, picks, stake), 17 a draw of the
 * draw history (issue and numbers), 18 one ball of a drawn number row (0 likewise: a game tab's title). The bet sheet's
 * lists: 20 a chip (picked or not), 23 a rule text, 24 a bet (details shown on a tap), 25 a draw (as 17).
 */
public class BetRecordAdapter extends AdapterBase {
    public final int kind;

    public BetRecordAdapter(List data, int kind) {
        this(kind == 20 ? R.layout.item_lottery_chip : kind == 23 ? R.layout.item_lottery_rule
                : kind == 24 ? R.layout.item_liuhecai_bet_record : R.layout.item_lottery_detail, kind, data);
    }

    public BetRecordAdapter(int layoutRes, int kind, List data) {
        super(data, layoutRes);
        this.kind = kind;
    }

    @Override
    public void convert(ItemHolder holder, Object item) {
        switch (kind) {
            case 2:
                holder.setText(R.id.record_issue, ((BetRecord) item).getIssue());
                holder.setText(R.id.record_select, ((BetRecord) item).getBetSelect());
                holder.setText(R.id.record_cost, String.valueOf(((BetRecord) item).getCost()));
                break;
            case 17:
            case 25:
                holder.setText(R.id.issue, ((BetItem) item).getIssue());
                holder.setText(R.id.content, ((BetItem) item).getCode());
                break;
            case 20:
                BettingAccountItem chip = (BettingAccountItem) item;
                ((ImageView) holder.getView(R.id.iv_chip)).setImageResource(chip.isFlag() ? chip.getChip().first : chip.getChip().second);
                holder.setText(R.id.tv_chip, chip.getAccount());
                break;
            case 24:
                BetRecord bet = (BetRecord) item;
                holder.setText(R.id.tvDrawingPeriod, bet.getIssue());
                holder.setText(R.id.betAmount, String.valueOf(bet.getCost()));
                holder.setText(R.id.type, bet.getBetSelect());
                holder.setText(R.id.status, bet.getWinOrLoseResult());
                holder.setText(R.id.drawingNumberValue, bet.getCode());
                break;
            case 23:
                holder.setText(R.id.tv_rule, (String) item);
                break;
            case 19:
                holder.setText(R.id.title, ((SpecialBank) item).getBankName());
                break;
            case 0:
            case 18:
                holder.setText(R.id.num, (String) item);
                break;
        }
    }
}

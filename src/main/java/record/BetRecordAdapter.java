package record;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import bean.BetItem;
import bean.BetRecord;
import entity.SpecialBank;

import com.quanelin.myframe.R;

/**
 * A list adapter whose kind picks the row binding: 2 a bet of the bet records (issue, picks, stake), 17 a draw of the
 * draw history (issue and numbers), 18 one ball of a drawn number row (0 likewise: a game tab's title).
 */
public class BetRecordAdapter extends AdapterBase {
    public final int kind;

    public BetRecordAdapter(List data, int kind) {
        this(R.layout.item_lottery_detail, kind, data);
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
                holder.setText(R.id.issue, ((BetItem) item).getIssue());
                holder.setText(R.id.content, ((BetItem) item).getCode());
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

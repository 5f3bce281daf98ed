package app.drawables;

import android.view.View;

import app.ui.OrderAdapter;
import bean.BetRecord;

/**
 * Kind 8: a tap on a bet record row of OrderAdapter opens its details, or closes them when they are open.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderAdapter adapter;
    public final BetRecord record;

    public OrderClickListener(int kind, OrderAdapter adapter, BetRecord record) {
        this.kind = kind;
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        adapter.account = adapter.account.equals(record.getId()) ? "" : record.getId();
        adapter.notifyDataSetChanged();
    }
}

package app.room.lottery;

import android.view.View;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import evsadex.BetPanel;
import lotteryparam.BetRecordsRequest;

/**
 * The bet sheet's record lists and picks: a pull reloads the issue or bet records from page 1, a load-more asks for
 * the next page; the delete button of a confirmed pick drops it, a tap on a bet record shows its details.
 */
public final class RefreshCallback implements OnRefreshListener, OnSelectedListener, ItemClickListener {
    public final BetPanel panel;

    public RefreshCallback(BetPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onRefresh(SmartRefreshLayout layout) {
        if (layout == panel.issueRecordsRefresh) {
            panel.currentIssuePage = 1;
            panel.issueRecordsAdapter.setData(new ArrayList());
        } else {
            panel.currentBetRecordPage = 1;
            panel.betRecordAdapter.setData(new ArrayList());
        }
        onSelect(layout);
    }

    @Override
    public void onSelect(RefreshLayout layout) {
        if (layout == panel.issueRecordsRefresh) {
            panel.loadIssueRecords();
            return;
        }
        panel.showLoadingDialog();
        BetRecordsRequest request = new BetRecordsRequest();
        request.setLotteryId(panel.lotteryId);
        request.setPageNum(panel.currentBetRecordPage);
        request.setPageSize(15);
        panel.presenter.loadPrizeInfo(request);
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        if (adapter != panel.bettingAdapter) {
            View details = view.findViewById(R.id.details);
            details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        panel.betItems.remove(adapter.data.remove(position));
        adapter.notifyDataSetChanged();
        if (panel.betItems.isEmpty()) {
            panel.showPanel(panel.panelOne);
        } else {
            panel.updateSummary();
        }
    }
}

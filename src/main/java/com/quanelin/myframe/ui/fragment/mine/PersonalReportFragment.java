/*
 * Shows one game type's report for a chosen time range. initView fills three tab labels into a
 * horizontal list, and sends tab taps to a CallbackDispatcher built with kind 4 and this fragment.
 * It then seeds dateFilter with the range "today" and the "type" argument and loads the report.
 * DataPresenter answers through DataView: showData renders the four figures, httpError shows a
 * toast, and the two filter callbacks do nothing.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import app.dispatch.ToastUtil;
import app.lottery.ui.OptionAdapter;
import app.presenter2.DataPresenter;
import app.ui.callback.CallbackDispatcher;
import base.BaseFragment;
import contract.DataView;
import request.GameReportRequest;
import response.BaseResponse;
import response.GameReportResponse;
import response.NetInitializer;

/**
 * The personal report of one game type (argument "type"): a time tab (today, yesterday, within a month) reloads the
 * report.
 */
public class PersonalReportFragment extends BaseFragment<DataPresenter> implements DataView {
    /**
     * Tab position follows the order in which these labels are added in initView.
     */
    public final ArrayList<String> labels = new ArrayList<>();
    /**
     * Kept as a field so later loads reuse the same type and change only the range.
     */
    public final GameReportRequest dateFilter = new GameReportRequest();
    public OptionAdapter tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_report;
    }

    @Override
    public void createPresenter() {
        presenter = new DataPresenter();
    }

    @Override
    public void initView() {
        labels.add("今天");
        labels.add("昨天");
        labels.add("一个月内");
        RecyclerView tabs = view.findViewById(R.id.recycler_time);
        tabs.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.HORIZONTAL));
        tabAdapter = new OptionAdapter(R.layout.item_simple_personal, labels, getActivity(), 2);
        tabs.setAdapter(tabAdapter);
        tabAdapter.itemClickListener = new CallbackDispatcher(4, this);
        dateFilter.setRange("today");
        // With no arguments bundle, the type sent is null.
        dateFilter.setType(getArguments() == null ? null : getArguments().getString("type"));
        presenter.loadReport(dateFilter);
    }

    /** The report: bets, valid bets, winnings and profit of the range. */
    @Override
    public void showData(BaseResponse response) {
        hideLoading();
        // The cast requires the presenter to pass a GameReportResponse. getData is read before the
        // success check, but the report is used only when the reply succeeded.
        GameReportResponse.Data report = ((GameReportResponse) response).getData();
        if (response.isSuccess()) {
            ((TextView) view.findViewById(R.id.report)).setText(getString(R.string.report_text, report.getBet(), report.getValid(), report.getWin(), report.getProfit()));
        }
    }

    @Override
    public void showFiltered(NetInitializer response) {
    }

    @Override
    public void onFilteredFailed() {
    }

    @Override
    public void httpError(String msg) {
        // A failed request shows only its message; the report text keeps its previous value.
        ToastUtil.show(msg);
    }
}

/*
 * Loads one page of up to 50 washing-code log entries when the view is built and shows them in a
 * vertical list. An empty view appears when the reply has no entries. There is no paging or
 * refresh, so only page 1 is ever requested.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import app.adapter.MultiTypeAdapter;
import base.BaseFragment;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.PageRequest;
import response.CodeCleanLogsResponse;

/**
 * A washing-code records page of ReportPagerAdapter: each wash, its turnover and what it paid
 * (/member/code-clean-logs).
 */
public class WashingCadeDetailFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public void initView() {
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        PageRequest request = new PageRequest();
        // Page numbering starts at 1 here, and 50 is the fixed page size.
        request.setPage(1);
        request.setPageSize(50);
        ViewRequest.send(this, HotPresenter.api().codeCleanLogs(request), data -> {
            // The adapter is built inside the reply callback, so the list has no adapter until the
            // reply arrives.
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_wash, 18, getActivity(), ((CodeCleanLogsResponse) data).getData());
            // The recycler is passed as parent only for layout params; attachToRoot is false so
            // the adapter owns the empty view.
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));
            recycler.setAdapter(adapter);
        });
    }
}

/*
 * Shows each game's unwashed turnover and a total, loaded once by initView, and washes all of it
 * with one button. The detail request and the wash request both reply with a CodeCleanResponse,
 * and both replies go through show, which rebuilds the total text and the list. The wash reply
 * also toasts its message.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import app.adapter.MultiTypeAdapter;
import app.dispatch.ToastUtil;
import base.BaseFragment;
import presenter.ViewRequest;
import presenters.HotPresenter;
import response.CodeCleanResponse;

/**
 * A washing-code page of ReportPagerAdapter: the turnover of each game not washed yet, its rate and what it pays
 * (/member/code-clean-detail), and washing it all into the wallet (/member/code-clean).
 */
public class WashingCadeFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_washing_code;
    }

    @Override
    public void initView() {
        ((RecyclerView) view.findViewById(R.id.recycler)).setLayoutManager(new LinearLayoutManager(getActivity()));
        // The wash-all button sends the wash request on every tap; nothing here blocks repeated
        // taps.
        view.findViewById(R.id.wash_all).setOnClickListener(v -> ViewRequest.send(this, HotPresenter.api().codeClean(), data -> {
            ToastUtil.show(((CodeCleanResponse) data).getMsg());
            // The wash reply itself feeds show, so the page redraws from its data without a new
            // detail request.
            show((CodeCleanResponse) data);
        }));
        ViewRequest.send(this, HotPresenter.api().codeCleanDetail(), data -> show((CodeCleanResponse) data));
    }

    /**
     * Sets the total text and replaces the list's adapter each time it is called.
     */
    public void show(CodeCleanResponse response) {
        // A failed reply touches no view, so the previous total and list stay on screen.
        if (response.isSuccess()) {
            ((TextView) view.findViewById(R.id.wash_total)).setText(getString(R.string.wash_total, response.getData().getTotal()));
            ((RecyclerView) view.findViewById(R.id.recycler)).setAdapter(new MultiTypeAdapter(R.layout.item_wash, 16, getActivity(), response.getData().getList()));
        }
    }
}

/*
 * Shows the member's VIP level and turnover, plus one row per level. initView starts the load; the
 * reply comes back to showData.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import app.adapter.MultiTypeAdapter;
import app.presenter.VipPresenter;
import base.BaseFragment;
import response.VipGiftInfoResponse;

/**
 * The VIP levels: the member's level and turnover, and what each level gives; app.presenter.PresenterCallback kind 5
 * hands it the reply.
 */
public class VipDetailFragment extends BaseFragment<VipPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }

    @Override
    public void createPresenter() {
        presenter = new VipPresenter();
    }

    @Override
    public void initView() {
        ((RecyclerView) view.findViewById(R.id.recycler)).setLayoutManager(new LinearLayoutManager(getActivity()));
        // The reply comes back through showData.
        presenter.loadVipDetail();
    }

    public void showData(VipGiftInfoResponse response) {
        // A failed reply leaves the screen as it was; a successful one builds a new adapter from
        // the reply's list.
        if (response.isSuccess()) {
            ((TextView) view.findViewById(R.id.vip_now)).setText(getString(R.string.vip_now, response.getData().getLevel(), response.getData().getTotal()));
            ((RecyclerView) view.findViewById(R.id.recycler)).setAdapter(new MultiTypeAdapter(R.layout.item_vip, 15, getActivity(), response.getData().getList()));
        }
    }
}

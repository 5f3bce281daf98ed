/*
 * Loads the system notices once, in initView, and lists them in showData. The request is tied to
 * this fragment's lifecycle through CardImageRegistrar.bind and composed with
 * RxTransformers.ioMain. Its result goes to a PresenterCallback built with kind 0. The loading
 * indicator shown before the request is hidden in showData.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.base.BasePresenter;

import app.lottery.ui.OptionAdapter;
import app.presenter.PresenterCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import base.BaseFragment;
import presenters.HotPresenter;
import response.SystemNoticeResponse;

/**
 * The system notices (/platform-ns/v1.0/message/systemNotice), each with its title and text;
 * app.presenter.PresenterCallback kind 0 hands it the notices.
 */
public class MessageNoticeFragment extends BaseFragment<BasePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public void createPresenter() {
        presenter = new BasePresenter();
    }

    @Override
    public void initView() {
        ((RecyclerView) view.findViewById(R.id.recycler)).setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stays visible until showData runs; hideLoading is there.
        showLoading();
        // The fragment is passed as the LifecycleOwner that the subscription is bound to.
        CardImageRegistrar.bind((LifecycleOwner) this, HotPresenter.api().systemNotice().compose(RxTransformers.ioMain))
                .subscribe(new PresenterCallback(presenter, 0));
    }

    public void showData(SystemNoticeResponse response) {
        hideLoading();
        RecyclerView recycler = view.findViewById(R.id.recycler);
        // The list is taken from the reply without a success check, and a new adapter is built for
        // each reply.
        OptionAdapter adapter = new OptionAdapter(R.layout.item_notice, response.getData(), getActivity(), 6);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));
        recycler.setAdapter(adapter);
    }
}

/*
 * Starts three RecommendPresenter loads in initView and takes the replies in showInfo, showPending
 * and showLevels. Each of those ignores a reply that is not successful. showInfo keeps the info
 * that onClick needs and publishes the share icon URL to both MyApplication and the hosting
 * activity. All three buttons share one onClick, which does nothing until info has arrived.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;

import app.adapter.MultiTypeAdapter;
import app.dispatch.ToastUtil;
import app.listener.ExtensionForMeClickListener;
import app.presenter.RecommendPresenter;
import app.recyclerview.AmountFormatter;
import base.BaseFragment;
import response.RecommendDescResponse;
import response.RecommendInfoResponse;
import response.RecommendRewardsResponse;

/**
 * The promotion hub's "my promotion" tab: the invite code and link (copied with a tap; the link can be shared), the
 * commission waiting, and the commission rate of each agent level. The promotion guide
 * image comes with the code.
 */
public class ExtensionForMeFragment extends BaseFragment<RecommendPresenter> {
    public static int DEFAULT_TYPE;
    /**
     * The position of each id here is the index its listener carries, so the order must stay in
     * step with ExtensionForMeClickListener.
     */
    static final int[] BUTTONS = {R.id.extension_code, R.id.extension_link, R.id.extension_share};
    public RecommendInfoResponse.Data info;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extension_for_me;
    }

    @Override
    public void createPresenter() {
        presenter = new RecommendPresenter();
    }

    @Override
    public void initView() {
        for (int i = 0; i < BUTTONS.length; i++) {
            view.findViewById(BUTTONS[i]).setOnClickListener(new ExtensionForMeClickListener(this, i));
        }
        ((RecyclerView) view.findViewById(R.id.recycler)).setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.loadHistory();
        presenter.loadPending();
        presenter.loadRecords();
    }

    public void showInfo(RecommendInfoResponse response) {
        if (response.isSuccess()) {
            info = response.getData();
            // The icon URL is published in two places. The cast below assumes the host is
            // ExtensionMoneyActivity; any other host throws ClassCastException.
            MyApplication.sharedText = info.getShare_icon();
            ((ExtensionMoneyActivity) getActivity()).shareIconUrl = info.getShare_icon();
            ((TextView) view.findViewById(R.id.extension_code)).setText(getString(R.string.share_code, info.getCode()));
            ((TextView) view.findViewById(R.id.extension_link)).setText(info.getShare_url());
        }
    }

    public void showPending(RecommendRewardsResponse response) {
        if (response.isSuccess()) {
            ((TextView) view.findViewById(R.id.extension_pending)).setText(getString(R.string.extension_pending, AmountFormatter.format(response.getData())));
        }
    }

    /**
     * A new adapter is built for each successful reply, replacing the previous list rather than
     * updating it.
     */
    public void showLevels(RecommendDescResponse response) {
        if (response.isSuccess()) {
            ((RecyclerView) view.findViewById(R.id.recycler)).setAdapter(new MultiTypeAdapter(R.layout.item_extension_level, 10, getActivity(), response.getData()));
        }
    }

    public void onClick(View button) {
        // Until a successful showInfo there is no code or link to copy or share, so taps are
        // ignored.
        if (info == null) {
            return;
        }
        if (button.getId() == R.id.extension_share) {
            startActivity(new Intent(getActivity(), ShareActivity.class));
        } else {
            // Only the code button copies the code; any other id that reaches this branch, such as
            // the link button, copies the share URL.
            AmountFormatter.copyToClipboard(getActivity(), button.getId() == R.id.extension_code ? info.getCode() : info.getShare_url());
            ToastUtil.show(getString(R.string.share_copied));
        }
    }
}

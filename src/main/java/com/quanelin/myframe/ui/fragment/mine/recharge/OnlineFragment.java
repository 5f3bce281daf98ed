/*
 * Shows an online recharge form: a grid of payment channels, an optional grid of preset amounts
 * and an amount field. initView reads the member id and channel from the arguments, fills the hint
 * texts and asks the presenter for channels. onChannelsLoaded builds the channel grid, preselects
 * the first channel and sets up its amount options. The charge button parses the entered amount
 * and submits it with the current channelId. Each load or submit shows a loading indicator, and
 * onChannelsLoaded hides it.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import request.ChannelListRequest;
import request.RechargeRequest;

import base.BaseFragment;

import app.ui.holder.CardImageRegistrar;
import app.dispatch.ToastUtil;
import app.lottery.ui.OptionAdapter;
import app.recyclerview.AmountFormatter;

import model.ChannelInfo;
import model.ChannelItem;
import response.ChannelListResponse;

import rechargepresenter.OnlinePresenter;
import rechargeview.OnlineView;

import com.quanelin.myframe.R;

public class OnlineFragment extends BaseFragment<OnlinePresenter> implements OnlineView {
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;
    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;
    @BindView(R.id.recycler_money)
    RecyclerView recyclerMoney;
    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;
    @BindView(R.id.tv_limite)
    TextView tvLimite;
    @BindView(R.id.tv_pay_content_three)
    TextView tv_pay_content_three;
    public String memberId;
    public ChannelInfo channel;
    public ChannelListRequest request;
    /**
     * Sent with every recharge request; it stays 0 until onChannelsLoaded sets it from the first
     * channel.
     */
    public int channelId;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_online;
    }

    @Override
    public final void createPresenter() {
        presenter = new OnlinePresenter();
    }

    @Override
    public final void initView() {
        // The request is created before the arguments check, so loadChannels always gets a
        // non-null request, though memberId is only set when arguments exist.
        request = new ChannelListRequest();
        if (getArguments() != null) {
            memberId = getArguments().getString("id");
            channel = (ChannelInfo) getArguments().getSerializable("data");
            request.setMemberId(memberId);
        }
        // A null tex value is shown as an empty string rather than passed to the view.
        tvLimite.setText(channel.getTex1() == null ? "" : channel.getTex1());
        etMoney.setHint(channel.getTex2() == null ? "" : channel.getTex2());
        tv_pay_content_three.setText(channel.getTex3() == null ? "" : channel.getTex3());
        presenter.loadChannels(request);
        showLoading();
    }

    /**
     * Each time the fragment becomes visible again, the channels are reloaded with the same
     * request built in initView.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.loadChannels(request);
            showLoading();
        }
    }

    @OnClick(R.id.btn_charge)
    public void onClick() {
        RechargeRequest rechargeRequest = new RechargeRequest();
        String amount = CardImageRegistrar.getText(etMoney);
        // An empty field or an amount that parses to 0 or less only shows a toast. For example,
        // "50" parses to 50.0 and is submitted with the current channelId.
        if (TextUtils.isEmpty(amount) || AmountFormatter.parse(amount) <= 0) {
            ToastUtil.show("请输入正确金额");
        } else {
            double money = AmountFormatter.parse(amount);
            rechargeRequest.setAmount(money);
            rechargeRequest.setChannelId(channelId);
            presenter.submitRecharge(rechargeRequest);
            showLoading();
        }
    }


    /**
     * Only code 0 is handled. An empty channel list returns before any adapter is set, so earlier
     * grids and channelId stay as they were.
     */
    public final void onChannelsLoaded(ChannelListResponse channelListResponse) {
        hideLoading();
        if (channelListResponse.getCode() == 0) {
            List<ChannelItem> data = channelListResponse.getData();
            if (data.size() == 0)
                return;
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            OptionAdapter optionAdapter = new OptionAdapter(R.layout.item_recharge_qudao, data, getActivity(), 13);
            recyclerQudao.setAdapter(optionAdapter);
            recyclerQudao.setNestedScrollingEnabled(false);
            // The first channel is marked selected, and the lines after it match that by taking
            // its id and amount settings.
            optionAdapter.setSelectedPosition(0);
            channelId = data.get(0).getId();
            setupMoneyOptions(data.get(0).getInputType(), data.get(0).getQuickAmount());
            tvLimite.setText(channel.getTex1() == null ? "" : channel.getTex1());
            etMoney.setHint(channel.getTex2() == null ? "" : channel.getTex2());
            // The listener is given the same data list as the adapter; its last argument is 1 here
            // and 0 for the amount grid.
            optionAdapter.itemClickListener = new OptionClickListener(this, optionAdapter, data, 1);
        }
    }

    /**
     * quickAmounts is split on commas, so "100,200,500" gives three options in a four-column grid.
     * inputType 0 clears the field and hides the chooser, 1 shows it, and any other value leaves
     * its visibility unchanged.
     */
    public final void setupMoneyOptions(int inputType, String quickAmounts) {
        List<String> optionValues = Arrays.asList(quickAmounts.split(","));
        recyclerMoney.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        OptionAdapter optionAdapter = new OptionAdapter(R.layout.item_recharge_money, optionValues, getActivity(), 12);
        recyclerMoney.setAdapter(optionAdapter);
        recyclerMoney.setNestedScrollingEnabled(false);
        optionAdapter.itemClickListener = new OptionClickListener(this, optionAdapter, optionValues, 0);
        switch (inputType) {
            case 0:
                etMoney.setText("");
                layoutChooseMoney.setVisibility(View.GONE);
                break;
            case 1:
                layoutChooseMoney.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.lottery.ui.OptionAdapter;
import model.ChannelItem;

/**
 * The online recharge page's picks: kind 1 a channel (its id is sent, its quick amounts shown), kind 0 a quick amount
 * (put into the amount field).
 */
public final class OptionClickListener implements ItemClickListener {
    public final OnlineFragment fragment;
    public final OptionAdapter adapter;
    public final List options;
    public final int kind;

    public OptionClickListener(OnlineFragment fragment, OptionAdapter adapter, List options, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapterBase) {
        adapter.setSelectedPosition(position);
        if (kind == 1) {
            ChannelItem channel = (ChannelItem) options.get(position);
            fragment.channelId = channel.getId();
            fragment.setupMoneyOptions(channel.getInputType(), channel.getQuickAmount());
        } else {
            fragment.etMoney.setText((String) options.get(position));
        }
    }
}

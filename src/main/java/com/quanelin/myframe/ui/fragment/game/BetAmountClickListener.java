/*
 * Handles a tap on a preset bet-amount option: it marks that position selected in the option
 * adapter, parses the tapped entry of the numbers list as an int, and copies it into the
 * fragment's bet amount and money input before redrawing the list.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.lottery.ui.OptionAdapter;

import adapter.AdapterBase;
import adapter.ItemClickListener;

public final class BetAmountClickListener implements ItemClickListener {
	public final OptionAdapter adapter;

	public final LottertFragment  fragment;

	public final List numbers;

	public BetAmountClickListener(LottertFragment fragment, OptionAdapter adapter, List numbers) {
		this.fragment = fragment;
		this.adapter = adapter;
		this.numbers = numbers;
	}

	@Override
	public final void onItemClick(int position, View view, AdapterBase adapterBase) {
		this.adapter.setSelectedPosition(position);
		// Each entry must be a decimal integer string such as "100"; anything else makes parseInt
		// throw NumberFormatException.
		int amount = Integer.parseInt((String) this.numbers.get(position));
		this.fragment.betAmount = amount;
		this.fragment.et_money.setText(String.valueOf(amount));
		adapterBase.notifyDataSetChanged();
	}
}

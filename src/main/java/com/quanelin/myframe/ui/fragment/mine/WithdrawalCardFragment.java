/*
 * Lists the user's bound cards and a second list of special banks. Both are filled from one
 * bind-card-list reply that ResultPanel hands to showCards. The load runs in onResume, so coming
 * back from BindCardActivity or any other screen refetches and rebuilds both lists. Card taps go
 * to a FragmentItemListener holding the card list, and bank taps go to a CallbackDispatcher
 * holding this fragment, which can read bankNames and bankIds by the tapped index.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;

import java.util.ArrayList;
import java.util.Map;

import app.lottery.ui.OptionAdapter;
import app.listener.FragmentItemListener;
import app.ui.callback.CallbackDispatcher;
import base.BaseFragment;
import entity.SpecialBank;
import presenter.ResultPanel;
import request.IdRequest;
import record.BetRecordAdapter;
import response.BindCardListResponse;

/**
 * The bound cards (/member/bind-card-list): a tap removes the card (/member/bind-card-cancel) and the list reloads;
 * the add button binds another (BindCardActivity). Its special banks' names and ids go by index; a tap on one adds a
 * card of that bank (CallbackDispatcher kind 5: WithdrawalBanksActivity).
 */
public class WithdrawalCardFragment extends BaseFragment<ResultPanel> {
    public static final int REQUEST_CODE = 0;
    /**
     * Parallel to bankIds and to the banks adapter's rows: entry i of each comes from the same map
     * entry, so one tapped index picks both name and id.
     */
    public final ArrayList<String> bankNames = new ArrayList<>();
    public final ArrayList<Integer> bankIds = new ArrayList<>();
    public final IdRequest request = new IdRequest();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdrawal_card;
    }

    @Override
    public void createPresenter() {
        presenter = new ResultPanel();
    }

    @Override
    public void initView() {
        ((RecyclerView) view.findViewById(R.id.recycler)).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) view.findViewById(R.id.recyclerBanks)).setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.add_card).setOnClickListener(this::onClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not once in initView, keeps both lists current after a card
        // is bound or removed elsewhere.
        reload();
    }

    public void reload() {
        presenter.loadCards();
    }

    public void showCards(BindCardListResponse response) {
        // A failed reply leaves both lists and both bank arrays as they were.
        if (response.isSuccess()) {
            OptionAdapter adapter = new OptionAdapter(R.layout.item_card, response.getData().getResultList(), getActivity(), 17);
            adapter.itemClickListener = new FragmentItemListener(1, this, response.getData().getResultList());
            ((RecyclerView) view.findViewById(R.id.recycler)).setAdapter(adapter);
            ArrayList<SpecialBank> banks = new ArrayList<>();
            // Clearing first stops the arrays from growing on each reload; without it their
            // indexes would drift from the adapter's rows.
            bankNames.clear();
            bankIds.clear();
            // Rows follow the map's own iteration order, whatever Map type the reply holds; the
            // banks list and both arrays share that order.
            for (Map.Entry<String, Integer> entry : response.getData().getSpecialBankInfoMap().entrySet()) {
                SpecialBank bank = new SpecialBank();
                bank.setBankName(entry.getKey());
                bank.setBankId(entry.getValue());
                banks.add(bank);
                bankNames.add(entry.getKey());
                bankIds.add(entry.getValue());
            }
            BetRecordAdapter banksAdapter = new BetRecordAdapter(R.layout.item_withdrawal_banks, 19, banks);
            banksAdapter.itemClickListener = new CallbackDispatcher(5, this);
            ((RecyclerView) view.findViewById(R.id.recyclerBanks)).setAdapter(banksAdapter);
        }
    }

    /**
     * The View parameter lets this serve as a method reference for the add-card button's listener.
     */
    public void onClick(View view) {
        startActivity(new Intent(getActivity(), BindCardActivity.class));
    }
}

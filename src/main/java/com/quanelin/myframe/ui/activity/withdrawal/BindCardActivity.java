/*
 * Lets the user bind a withdrawal card. loadBanks fetches the bank list and shows the names in a
 * three-column grid; a tap marks the cell and hands that bank to pick, which stores it and starts
 * loading its icon. bind reads the card number and holder name, refuses with a toast unless a bank
 * and both fields are present, and sends the bind request, closing the screen only on a successful
 * reply. getTitleText and loadBanks are hooks that initView calls and a subclass can replace.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageLoadAdapter;
import app.constraint.AppContextHolder;
import app.dispatch.ToastUtil;
import app.lottery.ui.OptionAdapter;
import app.ui.holder.CardImageRegistrar;
import base.BaseActivity;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.BindCardRequest;
import response.BankListResponse;
import response.BaseResponse;

/**
 * Bind a withdrawal card: the bank is picked from the banks the platform pays to (/platform-ns/v1.0/bank-list; its
 * icon shows once loaded), then the card number and the holder's name (/member/bind-card).
 */
public class BindCardActivity extends BaseActivity {
    public ImageView bankIcon;
    /**
     * Null until a bank is picked; bind sends nothing while it is null.
     */
    public BankListResponse.Bank bank;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(getTitleText());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_bind).setOnClickListener(this::bind);
        bankIcon = findViewById(R.id.bank_icon);
        // Runs after bankIcon is found, because pick writes the icon into that view.
        loadBanks();
    }

    public String getTitleText() {
        return getString(R.string.title_bind_card);
    }

    public void loadBanks() {
        RecyclerView recycler = findViewById(R.id.recycler_bank);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        ViewRequest.send(this, HotPresenter.api().bankList(), data -> {
            List<BankListResponse.Bank> banks = ((BankListResponse) data).getData();
            List<String> names = new ArrayList<>();
            for (BankListResponse.Bank each : banks) {
                names.add(each.getName());
            }
            // names is built from banks in the same order, so grid position 2 is banks.get(2) in
            // the click listener below.
            OptionAdapter adapter = new OptionAdapter(R.layout.item_simple, names, this, 1);
            adapter.itemClickListener = (position, view, base) -> {
                adapter.setSelectedPosition(position);
                pick(banks.get(position));
            };
            recycler.setAdapter(adapter);
        });
    }

    /** The bank the card is of; its icon shows only once it has loaded. */
    public void pick(BankListResponse.Bank bank) {
        this.bank = bank;
        AppContextHolder.loadImage(this, bank.getIcon(), bankIcon, 0, new ImageLoadAdapter(new BankIconVisibilityListener(this)));
    }

    public void bind(View button) {
        String number = CardImageRegistrar.getText(findViewById(R.id.et_card));
        String name = CardImageRegistrar.getText(findViewById(R.id.et_name));
        // An empty field counts as missing: a picked bank with a number but no name still shows
        // the fill-in toast and sends no request.
        if (bank == null || TextUtils.isEmpty(number) || TextUtils.isEmpty(name)) {
            ToastUtil.show(getString(R.string.bind_card_fill));
            return;
        }
        BindCardRequest request = new BindCardRequest();
        request.setBank_name(bank.getName());
        request.setBank_code(bank.getCode());
        request.setBank_account(number);
        request.setReal_name(name);
        // The reply's message is shown either way; on failure the screen stays open so the fields
        // can be corrected and sent again.
        ViewRequest.send(this, HotPresenter.api().bindCard(request), data -> {
            ToastUtil.show(((BaseResponse) data).getMsg());
            if (((BaseResponse) data).isSuccess()) {
                finish();
            }
        });
    }
}

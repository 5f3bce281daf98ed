package com.quanelin.myframe.ui.activity.withdrawal;

import response.BankListResponse;

/**
 * Add a card of a special bank (started with extras NameBank, bank, bankId): binding as BindCardActivity, with the
 * bank given.
 */
public class WithdrawalBanksActivity extends BindCardActivity {
    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("NameBank");
    }

    @Override
    public void loadBanks() {
        String name = getIntent().getStringExtra("bank");
        pick(new BankListResponse.Bank(name, name.toLowerCase(), null));
    }
}

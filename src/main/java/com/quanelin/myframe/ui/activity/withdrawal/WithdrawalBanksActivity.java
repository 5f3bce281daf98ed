package com.quanelin.myframe.ui.activity.withdrawal;

import response.BankListResponse;

/**
 * Add a card of a special bank (started with extras NameBank, bank, bankId): binding as BindCardActivity, with the
 * bank given (its id is the bank code sent).
 */
public class WithdrawalBanksActivity extends BindCardActivity {
    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("NameBank");
    }

    @Override
    public void loadBanks() {
        pick(new BankListResponse.Bank(getIntent().getStringExtra("bank"), String.valueOf(getIntent().getSerializableExtra("bankId")), null));
    }
}

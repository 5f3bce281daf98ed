package com.quanelin.myframe.ui.activity.withdrawal;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Add a card of a special bank (started with extras NameBank, bank, bankId); shows its title.
 */
public class WithdrawalBanksActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_banks;
    }
}

package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;

/**
 * The Alipay withdrawal page: its button binds an account.
 */
public class WithdrawalAliPayFragment extends Fragment {

    public void onClick() {
        startActivity(new Intent(getActivity(), BindCardActivity.class));
    }
}

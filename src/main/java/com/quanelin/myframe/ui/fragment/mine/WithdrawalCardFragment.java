package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;

import java.util.ArrayList;

/**
 * The bank card withdrawal page: its special banks (names and ids by index) and the add-card button.
 */
public class WithdrawalCardFragment extends Fragment {
    public final ArrayList<String> bankNames = new ArrayList<>();
    public final ArrayList<Integer> bankIds = new ArrayList<>();

    public void onClick(View view) {
        startActivity(new Intent(getActivity(), BindCardActivity.class));
    }
}

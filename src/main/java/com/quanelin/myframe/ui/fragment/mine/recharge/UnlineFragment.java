package com.quanelin.myframe.ui.fragment.mine.recharge;

import androidx.fragment.app.Fragment;

/**
 * The offline (bank transfer) recharge page; nothing present says more of it yet.
 */
public class UnlineFragment extends Fragment {
    public static final int DEFAULT_LIMIT = 0;
}

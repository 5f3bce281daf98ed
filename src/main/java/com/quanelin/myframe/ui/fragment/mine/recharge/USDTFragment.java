package com.quanelin.myframe.ui.fragment.mine.recharge;

import androidx.fragment.app.Fragment;

/**
 * The USDT recharge page; nothing present says more of it yet.
 */
public class USDTFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;
}

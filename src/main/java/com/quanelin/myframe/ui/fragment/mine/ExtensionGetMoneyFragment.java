package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import base.BaseFragment;

/**
 * The promotion hub's promotion query tab; shows its title.
 */
public class ExtensionGetMoneyFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_extension_get_money;
    }
}

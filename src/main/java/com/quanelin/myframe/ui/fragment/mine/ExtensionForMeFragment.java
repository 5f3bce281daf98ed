package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import base.BaseFragment;

/**
 * The promotion hub's "my promotion" tab; shows its title.
 */
public class ExtensionForMeFragment extends BaseFragment {
    public static int DEFAULT_TYPE;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extension_for_me;
    }
}

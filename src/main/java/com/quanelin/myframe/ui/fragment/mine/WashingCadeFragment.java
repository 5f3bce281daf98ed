package com.quanelin.myframe.ui.fragment.mine;

import androidx.fragment.app.Fragment;

/**
 * A washing-code page of ReportPagerAdapter; nothing present says more of it yet.
 */
public class WashingCadeFragment extends Fragment {
}

package com.quanelin.myframe.ui.widget;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

/**
 * Base of a game hall page: a page per game type shown in a container, picked from a row of options, and a pull to
 * refresh that reloads through the refresher.
 */
public abstract class GameVenue extends BaseFragment {
    public static final int FRAGMENT_TAG = 0;

    /** Reloads the hall's data. */
    public interface Refresher {
        void refresh();
    }

    public final List<Fragment> fragments = new ArrayList<>();
    public int containerId;
    public Refresher refresher;

    public abstract Fragment createFragment(int position);

    public void replaceFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}

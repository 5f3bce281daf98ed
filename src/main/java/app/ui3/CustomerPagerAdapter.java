/*
 * Builds one CustomerFragment for each entry of the types list. Each page gets its type string and
 * the shared clickStatus flag as fragment arguments, and the same strings serve as the tab titles.
 */
package app.ui3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class CustomerPagerAdapter extends FragmentPagerAdapter {

    public final Boolean clickStatus;
    public final List types;

    public CustomerPagerAdapter(FragmentManager fm, ArrayList list, Boolean clickStatus) {
        super(fm);
        this.types = list;
        this.clickStatus = clickStatus;
    }

    @Override
    public final Fragment getItem(int position) {
        final Fragment fragment = new CustomerFragment();
        Bundle args = new Bundle();
        args.putString("type", (String) types.get(position));
        // putBoolean unboxes clickStatus, so a null flag throws NullPointerException here, while
        // getItemId treats null as false.
        args.putBoolean("clickStatus", clickStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /** The backup pages get ids of their own, so the pager makes them instead of showing the kept first ones. */
    @Override
    public final long getItemId(int position) {
        // Example: with three types and clickStatus true the ids are 3, 4 and 5, which never
        // overlap the 0, 1 and 2 used when the flag is false or null.
        return Boolean.TRUE.equals(clickStatus) ? position + types.size() : position;
    }

    @Override
    public final int getCount() {
        return types.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.types.get(position);
    }
}

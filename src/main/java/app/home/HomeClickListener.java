/*
 * Debounced click handler that forwards clicks to a HomeFragment; it switches on the index given
 * at construction, but every value, 0 included, takes the same forwarding path.
 */
package app.home;

import android.view.View;

import com.quanelin.myframe.ui.fragment.home.HomeFragment;

import app.listener.DebounceClickListener;

public final class HomeClickListener extends DebounceClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int number){
        this.index=number;
        this.fragment=homeFragment;
    }

    @Override
    public void onSingleClick(View v) {
        switch (index) {
            case 0:
            default:
                fragment.onClick(v);
                break;
        }
    }
}

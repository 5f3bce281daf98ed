/*
 * Turns a tap on a draw row into the start of LotteryDetailListActivity, launched from the given
 * fragment with the tapped row's id as the "id" extra.
 */
package lottery;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import bean.LotteryOpen;

/**
 * A tap on a draw row of the draw-results tab (kind 25) opens that lottery's draw history.
 */
public final class OpenLotteryClickListener implements ItemClickListener {
    public final int kind;
    public final Fragment fragment;
    public final List<LotteryOpen> data;

    public OpenLotteryClickListener(int kind, Fragment fragment, List<LotteryOpen> data) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        Intent intent = new Intent(fragment.getActivity(), LotteryDetailListActivity.class);
        // position is used directly as an index into data, so data must hold the rows in the order
        // they are shown; a position outside the list throws IndexOutOfBoundsException.
        intent.putExtra("id", data.get(position).getId());
        fragment.startActivity(intent);
    }
}

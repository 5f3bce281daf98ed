/*
 * Inflates the ranking layout and has a RoomTabAdapter of kind 1 set up its pager and tab bar,
 * using this fragment's child fragment manager and two titles in order.
 */
package app.room.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import room.RoomTabAdapter;

/** The room's ranking panel: its rankings as tabs (contribution, consumption). */
public final class RoomRankingItem extends DialogFragment {
    public final List<FragmentRoomRanking> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to the container, since the DialogFragment attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.view_room_ranking, container, false);
        // The title order here sets the tab order: contribution first, then consumption.
        new RoomTabAdapter(this, getChildFragmentManager(), 1).setup(view.findViewById(R.id.vp_rank),
                view.findViewById(R.id.rank_tab_bar), Arrays.asList(getString(R.string.room_rank_contribution), getString(R.string.room_rank_consumption)));
        return view;
    }
}

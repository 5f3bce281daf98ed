package com.quanelin.myframe.ui.fragment.room;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quanelin.myframe.R;

import java.util.ArrayList;

import base.BaseFragment;
import net.NetClient;

/**
 * A room category tab of the live room's drawer: its rooms, and its category as label; shows its title.
 */
public class FragmentRightRoomTab extends BaseFragment {
    /** The live room's drawer that a picked room opens. */
    public static DrawerLayout drawerLayout;
    public ArrayList<NetClient> roomList = new ArrayList<>();
    public int label;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_right_room_tab;
    }
}

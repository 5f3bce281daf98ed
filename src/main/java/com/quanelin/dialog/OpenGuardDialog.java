package com.quanelin.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.bean.room.RoomMonthItem;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.room.lottery.OpenGuardClickListener;
import room.RowAdapter;

/**
 * Picks how many months a guard is bought for (one picked at a time, the first at the start); the positive button
 * buys it through the guard's page, the negative one puts the pick back to the first.
 */
public class OpenGuardDialog extends DialogFragment {
    public static final int[] MONTHS = {1, 3, 6, 12};

    public final ClickHelper clickHelper = new ClickHelper();
    public final List<RoomMonthItem> roomList = new ArrayList<>();
    public int selectedRoomId;
    public RowAdapter roomAdapter;
    public final FragmentOpenGuard guardPage;

    public OpenGuardDialog(FragmentOpenGuard guardPage) {
        this.guardPage = guardPage;
        for (int i = 0; i < MONTHS.length; i++) {
            roomList.add(new RoomMonthItem(i + 1, MONTHS[i]));
        }
        refresh();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new XLinearLayoutManager());
        roomAdapter = new RowAdapter(R.layout.item_room_row, roomList, (holder, item) -> {
            RoomMonthItem month = (RoomMonthItem) item;
            holder.setText(R.id.tv_row, (month.isFlag() ? "● " : "○ ") + month.getMonth() + getString(R.string.room_guard_month)
                    + "  " + month.getMonth() * guardPage.guard.getPrice());
        });
        roomAdapter.itemClickListener = (position, view, adapter) -> pick(position);
        list.setAdapter(roomAdapter);
        return new AlertDialog.Builder(requireContext()).setTitle(guardPage.guard.getName()).setView(list)
                .setPositiveButton(R.string.room_guard_open, new OpenGuardClickListener(guardPage, 1))
                .setNegativeButton(R.string.room_cancel, new OpenGuardClickListener(this, 0)).create();
    }

    /** A month tapped: it becomes the one picked (taps within 300 ms of the last are dropped). */
    public void pick(int position) {
        if (clickHelper.isFastClick(300L) || position == -1) {
            return;
        }
        for (int i = 0; i < roomList.size(); i++) {
            roomList.get(i).setFlag(i == position);
        }
        selectedRoomId = roomList.get(position).getId();
        roomAdapter.notifyDataSetChanged();
    }

    /** The pick goes back to the first length. */
    public void refresh() {
        for (int i = 0; i < roomList.size(); i++) {
            roomList.get(i).setFlag(i == 0);
        }
        selectedRoomId = roomList.get(0).getId();
        if (roomAdapter != null) {
            roomAdapter.notifyDataSetChanged();
        }
    }

    /** The months picked. */
    public int months() {
        return roomList.get(selectedRoomId - 1).getMonth();
    }

    /** Tells taps that come too soon after the last one. */
    public static final class ClickHelper {
        private long last;

        public boolean isFastClick(long millis) {
            long now = android.os.SystemClock.uptimeMillis();
            boolean fast = now - last < millis;
            last = now;
            return fast;
        }
    }
}

package com.quanelin.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.bean.room.RoomMonthItem;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.room.lottery.ItemClickHandler;
import room.RowAdapter;

/**
 * Picks how many months a guard is bought for, one length at a time (the first at the start), each with its price;
 * the guard's page sets what the buttons do (buy, or put the pick back with refresh).
 */
public class OpenGuardDialog extends DialogFragment {
    public static final int[] MONTHS = {1, 3, 6, 12};

    public final ClickHelper clickHelper = new ClickHelper();
    public final List<RoomMonthItem> roomList = new ArrayList<>();
    public int selectedRoomId;
    public RowAdapter roomAdapter;
    public final String title;
    public final int pricePerMonth;
    public DialogInterface.OnClickListener positive;
    public DialogInterface.OnClickListener negative;

    public OpenGuardDialog(String title, int pricePerMonth) {
        this.title = title;
        this.pricePerMonth = pricePerMonth;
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
                    + "  " + month.getMonth() * pricePerMonth);
        });
        ItemClickHandler months = new ItemClickHandler(this, 2);
        roomAdapter.itemClickListener = (position, view, adapter) -> months.onItemClick(view, position);
        list.setAdapter(roomAdapter);
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(list)
                .setPositiveButton(R.string.room_guard_open, positive)
                .setNegativeButton(R.string.room_cancel, negative).create();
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

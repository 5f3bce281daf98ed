package app.room.lottery;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.model.RoomItem;

/** The details of one room of a room list: its title and anchor. */
public final class RoomDetailDialog extends Dialog {
    public RoomDetailDialog(Context context, RoomItem room) {
        super(context);
        TextView text = new TextView(context);
        text.setPadding(32, 32, 32, 32);
        text.setText(room.getTitle() + "\n" + room.getHostName());
        setContentView(text);
    }
}

/*
 * Shows each Message in messages as one line of text in the tv_msg view of item_room_msg, and
 * reports a tap on a row to the listener with that row's message. textOf builds the line: a bet
 * becomes the nick, the game name, the issue with 期, then the option and the price. Type 14 shows
 * its text alone, and any other message shows the nick and its text. Callers fill messages and
 * must notify the adapter themselves.
 */
package app.ui.animation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.api.RoomInfo;
import app.model.message.LotteryIssue;
import app.model.message.LotteryMessage;
import app.model.message.Message;
import app.ui.adapter.AdapterListener;

import com.quanelin.myframe.R;

/** The rows of a room's chat: history, chat ("nick: text"), bets; a tap on a row goes to the listener. */
public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Message> messages = new ArrayList<>();
    public final Activity activity;
    public final RoomInfo room;
    public final AdapterListener listener;

    public MessageAdapter(Activity activity, RoomInfo room, AdapterListener listener) {
        this.activity = activity;
        this.room = room;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // Views are looked up again on every bind instead of being cached in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_room_msg, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_msg)).setText(textOf(message));
        // The click listener is set on every bind, so a recycled row reports the message it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onMessageClick(message));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static String textOf(Message message) {
        // With no sender the prefix is empty. For example, "hi" from nick A reads "A: hi", and
        // from no sender it reads just "hi".
        String nick = message.getSender() == null ? "" : message.getSender().getNick_name() + ": ";
        if (message instanceof LotteryMessage) {
            LotteryIssue bet = ((LotteryMessage) message).getData();
            return nick + bet.getName() + " " + bet.getIssue() + "期 " + bet.getBetInfo().getOption() + " " + bet.getBetInfo().getPrice();
        }
        return message.getType() == 14 ? message.getText() : nick + message.getText();
    }
}

package app.ui.adapter;

import app.model.message.Message;

/** Told of a tap on a row of the room's chat. */
public interface AdapterListener {
    void onMessageClick(Message message);
}

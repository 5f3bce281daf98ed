package model;

import app.model.message.Message;

/** A gift sent in a room (message type 102): the gift, how many, and the text the gift animations show. */
public class GiftMessage extends Message {
    private String gift_name;
    private int count;
    private boolean car;
    private String top_title;

    public String getGift_name() {
        return gift_name;
    }

    public int getCount() {
        return count;
    }

    /** A car gift drives across the room; any other plays in the gift row. */
    public boolean isCar() {
        return car;
    }

    public String getTop_title() {
        return top_title;
    }

    /** "<sender> 送出 <gift> x<count>". */
    public String getDesc() {
        return (getSender() == null ? "" : getSender().getNick_name()) + " 送出 " + gift_name + " x" + count;
    }
}

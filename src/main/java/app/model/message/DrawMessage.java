package app.model.message;

import bean.BetItem;

/** A draw announced in the room (type 104): the lottery's issue, numbers (space-separated), type and name. */
public class DrawMessage extends Message {
    private BetItem data;

    public BetItem getData() {
        return data;
    }
}

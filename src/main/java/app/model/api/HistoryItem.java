package app.model.api;

/** One message of a room's chat history: its type (1 chat) and text. */
public class HistoryItem {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}

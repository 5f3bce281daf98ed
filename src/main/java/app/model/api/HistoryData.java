package app.model.api;

import java.util.List;

/** The chat history a room's detail brings. */
public class HistoryData {
    private List<HistoryItem> data;

    public List<HistoryItem> getData() {
        return data;
    }
}

package app.model;

/** A room of a room list dialog: its title and anchor. */
public class RoomItem {
    private String title;
    private String hostName;

    public String getTitle() {
        return title;
    }

    public String getHostName() {
        return hostName;
    }
}

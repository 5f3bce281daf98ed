package bean;

/** A room category: its room type (as the room lists take it) and name. */
public class RoomTabItem {
    private int classfy;
    private String name;

    public int getClassfy() {
        return classfy;
    }

    public String getName() {
        return name;
    }
}

package bean;

/** A paid room whose fee dialog was shown: its id and when. */
public class JoinedRoomInfo {
    private String roomId;
    private long time;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

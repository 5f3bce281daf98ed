package app.model.api;

import java.util.List;
import java.util.Map;

/**
 * A live room's detail (ApiService.getSimpleVideo): the room, its IM group, whether it is paid and its fee, whether
 * the user still has to pay, its guards and the chat history.
 */
public class RoomInfo {
    private String id;
    private int room_id;
    private String title;
    private String hostName;
    private String liveImage;
    private String isLivePay;
    private int live_fee;
    private boolean need_pay;
    private String group_id;
    private List<Map<String, String>> guards;
    private HistoryData history;

    public String getId() {
        return id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getTitle() {
        return title;
    }

    public String getHostName() {
        return hostName;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getIsLivePay() {
        return isLivePay;
    }

    public int getLive_fee() {
        return live_fee;
    }

    public boolean isNeed_pay() {
        return need_pay;
    }

    public String getGroup_id() {
        return group_id;
    }

    /** The room's guards: nick_name and detail (what was bought). */
    public List<Map<String, String>> getGuards() {
        return guards;
    }

    public void setGuards(List<Map<String, String>> guards) {
        this.guards = guards;
    }

    public HistoryData getHistory() {
        return history;
    }
}

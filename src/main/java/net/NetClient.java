package net;

import java.io.Serializable;

/**
 * A live room as the room lists give it: cover, viewers, title, anchor, whether the room is paid and its lottery.
 */
public class NetClient implements Serializable {
    private String id;
    private int room_id;
    private String liveImage;
    private String watchNumber;
    private String title;
    private String isLivePay;
    private String lotteryName;
    private String hostName;
    private String liveIn;

    public String getId() {
        return id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getWatchNumber() {
        return watchNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getIsLivePay() {
        return isLivePay;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getHostName() {
        return hostName;
    }

    public String getLiveIn() {
        return liveIn;
    }
}

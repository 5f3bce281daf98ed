package com.quanelin.myframe.bean.room;

/** A length a guard may be bought for: its id, months, and whether it is the one picked. */
public class RoomMonthItem {
    private final int id;
    private final int month;
    private boolean flag;

    public RoomMonthItem(int id, int month) {
        this.id = id;
        this.month = month;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

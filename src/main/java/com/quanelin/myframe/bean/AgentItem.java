package com.quanelin.myframe.bean;

/**
 * One promotion record in the recommend-user-log reply: the invited user's code, when they joined,
 * the commission earned and their agent level.
 */
public class AgentItem {

    private String code;
    private String create_time;
    private double commission;
    private int level;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

/*
 * Holds one VIP level row: its level_flag text and the level_money, jjcj, zfl and yfl values, all
 * doubles read through getters.
 */
package model;

/**
 * A VIP level row (MultiTypeAdapter type 15).
 */
public class VipItem {
    private String level_flag;
    private double level_money;
    private double jjcj;
    private double zfl;
    private double yfl;

    public String getLevel_flag() {
        return level_flag;
    }

    public double getLevel_money() {
        return level_money;
    }

    public double getJjcj() {
        return jjcj;
    }

    public double getZfl() {
        return zfl;
    }

    public double getYfl() {
        return yfl;
    }
}

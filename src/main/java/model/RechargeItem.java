/*
 * Holds one recharge record row: its time, order number, amount, remark and color, read-only
 * through getters; only the amount is a number, and every other field is text.
 */
package model;

/**
 * A recharge record row (MultiTypeAdapter type 12).
 */
public class RechargeItem {
    private String recharge_time;
    private String order_no;
    private double recharge_money;
    private String remark;
    private String color;

    public String getRecharge_time() {
        return recharge_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public double getRecharge_money() {
        return recharge_money;
    }

    public String getRemark() {
        return remark;
    }

    public String getColor() {
        return color;
    }
}

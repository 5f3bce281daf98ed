/*
 * Holds one withdrawal record row: its time, order number, amount, remark, color, bank name and
 * usdt_desc text, all read-only through getters.
 */
package model;

/**
 * A withdrawal record row (MultiTypeAdapter type 20).
 */
public class WithdrawItem {
    private String withdraw_time;
    private String order_no;
    /**
     * withdraw_money is the only numeric field; every other field is text.
     */
    private double withdraw_money;
    private String remark;
    private String color;
    private String bank_name;
    private String usdt_desc;

    public String getWithdraw_time() {
        return withdraw_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public double getWithdraw_money() {
        return withdraw_money;
    }

    public String getRemark() {
        return remark;
    }

    public String getColor() {
        return color;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getUsdt_desc() {
        return usdt_desc;
    }
}

/*
 * Holds one account change row for display: its creation time as text, the des text, and the
 * income, pay and total amounts, all read-only through getters.
 */
package model;

/**
 * An account change row (MultiTypeAdapter types 6 and 14).
 */
public class AccountRecord {
    private String create_time;
    private String des;
    private double income;
    private double pay;
    private double total;

    public String getCreate_time() {
        return create_time;
    }

    public String getDes() {
        return des;
    }

    public double getIncome() {
        return income;
    }

    public double getPay() {
        return pay;
    }

    public double getTotal() {
        return total;
    }
}

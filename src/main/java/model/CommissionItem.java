/*
 * Holds one commission row: its creation time as text and the commission amount, read-only.
 */
package model;

/**
 * A commission row (MultiTypeAdapter type 9).
 */
public class CommissionItem {
    private String create_time;
    private double commission;

    public String getCreate_time() {
        return create_time;
    }

    public double getCommission() {
        return commission;
    }
}

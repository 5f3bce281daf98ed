/*
 * Holds one income detail row: its creation time as text, the cur value and the income amount,
 * read-only.
 */
package model;

/**
 * An income detail row (MultiTypeAdapter type 19).
 */
public class IncomeItem {
    private String create_time;
    private double cur;
    private double income;

    public String getCreate_time() {
        return create_time;
    }

    public double getCur() {
        return cur;
    }

    public double getIncome() {
        return income;
    }
}

/*
 * Holds one withdrawal-clean row for display: its name, the code_amount, the rate_clean value and
 * the clean_amount, all read-only through getters.
 */
package model;

/**
 * A withdrawal-clean row (MultiTypeAdapter type 16).
 */
public class CleanItem {
    private String name;
    private double code_amount;
    private double rate_clean;
    private double clean_amount;

    public String getName() {
        return name;
    }

    public double getCode_amount() {
        return code_amount;
    }

    public double getRate_clean() {
        return rate_clean;
    }

    public double getClean_amount() {
        return clean_amount;
    }
}

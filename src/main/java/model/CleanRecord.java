/*
 * Holds one clean record row: its time as text and the code and clean amounts, read-only through
 * getters.
 */
package model;

/**
 * A clean record row (MultiTypeAdapter type 18).
 */
public class CleanRecord {
    private String c_time;
    private double code_amount;
    private double clean_amount;

    public String getC_time() {
        return c_time;
    }

    public double getCode_amount() {
        return code_amount;
    }

    public double getClean_amount() {
        return clean_amount;
    }
}

/*
 * Holds one game platform's balance row: the platform name, its money and its platform id,
 * read-only through getters.
 */
package model;

/**
 * A game platform balance row (MultiTypeAdapter type 11).
 */
public class GameBalance {
    private String platform_name;
    private double money;
    private int platform_id;

    public String getPlatform_name() {
        return platform_name;
    }

    public double getMoney() {
        return money;
    }

    public int getPlatform_id() {
        return platform_id;
    }
}

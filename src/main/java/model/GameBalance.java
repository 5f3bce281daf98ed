package model;

/**
 * A game platform balance row (MultiTypeAdapter type 11).
 */
public class GameBalance {
    private String platform_name;
    private double money;

    public String getPlatform_name() {
        return platform_name;
    }

    public double getMoney() {
        return money;
    }
}

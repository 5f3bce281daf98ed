package model;

/**
 * A picked bet line (MultiTypeAdapter type 2).
 */
public class BetItem2 {
    private String info;
    private double money;

    public String getInfo() {
        return info;
    }

    public double getMoney() {
        return money;
    }
}

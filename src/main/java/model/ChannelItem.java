package model;

/**
 * A payment channel of an online recharge way: its id and name, whether it takes a typed amount (1) or only the quick
 * amounts (0), the quick amounts (comma-separated) and the limits.
 */
public class ChannelItem {
    private int id;
    private String name;
    private int inputType;
    private String quickAmount;
    private double rechargeMin;
    private double rechargeMax;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getInputType() {
        return inputType;
    }

    public String getQuickAmount() {
        return quickAmount;
    }

    public double getRechargeMin() {
        return rechargeMin;
    }

    public double getRechargeMax() {
        return rechargeMax;
    }
}

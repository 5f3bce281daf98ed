/*
 * Holds one bet option of a play method: its id, method id, odds and text, the stake set on it,
 * whether it is picked and its zodiac numbers. Only the stake and the picked flag have setters, so
 * picking or staking an option changes this one object in place for every list that holds it.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * A picked bet line (MultiTypeAdapter type 2).
 */
public class BetItem2 implements Serializable {
    private String id;
    private String info;
    private String odds;
    private String methodId;
    private double money;
    private boolean isselect;
    /** The numbers of a zodiac option (生肖), drawn as balls under it. */
    private List<String> shengXiaoCodes;

    public String getId() {
        return id;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getOdds() {
        return odds;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setMoney(double money) {
        this.money = money;
    }


    public String getInfo() {
        return info;
    }

    public double getMoney() {
        return money;
    }

    public List<String> getShengXiaoCodes() {
        return shengXiaoCodes;
    }
}

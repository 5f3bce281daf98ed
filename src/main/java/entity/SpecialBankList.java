/*
 * Mutable wrapper around the list of special banks; the list is null until set, and the getter
 * returns that same list.
 */
package entity;

import java.util.ArrayList;

/**
 * The special banks the withdraw screen lists.
 */
public class SpecialBankList {
    private ArrayList<SpecialBank> specialBanks;

    public ArrayList<SpecialBank> getSpecialBanks() {
        return specialBanks;
    }

    public void setSpecialBanks(ArrayList<SpecialBank> specialBanks) {
        this.specialBanks = specialBanks;
    }
}

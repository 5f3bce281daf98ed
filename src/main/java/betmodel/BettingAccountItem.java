package betmodel;

import android.util.Pair;

/**
 * A chip or a multiplier of the bet sheet: its amount, whether it is the picked one, its kind (1 multiplier) and, for
 * a chip, its picked and unpicked icons.
 */
public class BettingAccountItem {
    private String account;
    private boolean flag;
    private int type;
    private Pair<Integer, Integer> chip;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Pair<Integer, Integer> getChip() {
        return chip;
    }

    public void setChip(Pair<Integer, Integer> chip) {
        this.chip = chip;
    }
}

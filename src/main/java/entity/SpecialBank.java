package entity;

/**
 * A special withdrawal bank from the card list's specialBankInfoMap: its name and id.
 */
public class SpecialBank {
    private String bankName;
    private int bankId;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }
}

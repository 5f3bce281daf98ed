package request;

/**
 * Request body shared by ApiService.bankCardWithdraw, ApiService.goldPay, ApiService.goldWithdraw: the amount, the
 * withdraw password and the card it goes to.
 */
public class AmountRequest {
    private int amount;
    private String password;
    private String bankName;
    private String bankAccount;
    private String realName;
    private String bankCode;
    private String bankBranch;
    private String note;
    private String pending;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    /** Clears the amount, note and pending conversion of the last withdrawal; the card stays. */
    public void clear() {
        amount = 0;
        note = null;
        pending = null;
    }
}

package bean;

/**
 * One bound card of the gold-market card list; isDv marks the default card.
 */
public class BankCardBean {
    private boolean isDv;
    private String bankName;
    private String bankAccount;
    private String realName;

    public boolean isDv() {
        return isDv;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getRealName() {
        return realName;
    }
}

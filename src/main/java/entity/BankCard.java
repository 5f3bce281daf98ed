/*
 * Holds one bound card and has getters only. With no setters or constructor, its fields can only
 * be filled reflectively, so the field names must stay as they are.
 */
package entity;

/**
 * A bound withdrawal card (/platform-ns/v1.0/member/bind-card-list); dv marks the chosen one.
 */
public class BankCard {
    private String id;
    private boolean dv;
    private String bank_name;
    private String bank_code;
    private String bank_account;
    private String real_name;

    public String getId() {
        return id;
    }

    public boolean isDv() {
        return dv;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getReal_name() {
        return real_name;
    }
}

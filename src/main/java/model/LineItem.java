/*
 * Holds one recharge agent row: nickname, balance, IM status, the QQ, WeChat and Alipay accounts
 * and a custom URL, all read-only through getters.
 */
package model;

/**
 * A recharge agent row (MultiTypeAdapter type 13).
 */
public class LineItem {
    private String nickName;
    private double balanceAmount;
    private String imStatus;
    /**
     * Each contact account is a separate string that stays null when not set, so each needs its
     * own check before it is shown.
     */
    private String qqAccount;
    private String wechatAccount;
    private String alipayAccount;
    private String custom_url;

    public String getNickName() {
        return nickName;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public String getImStatus() {
        return imStatus;
    }

    public String getQqAccount() {
        return qqAccount;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getCustom_url() {
        return custom_url;
    }
}

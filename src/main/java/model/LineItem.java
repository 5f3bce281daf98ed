package model;

/**
 * A recharge agent row (MultiTypeAdapter type 13).
 */
public class LineItem {
    private String nickName;
    private double balanceAmount;
    private String imStatus;
    private String qqAccount;
    private String wechatAccount;
    private String alipayAccount;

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
}

package response;

/**
 * One gold-market order of the gold-list reply: who buys and sells, its amount, time and status
 * (1 and 2 in trade, 3 done, -1 refused with auditDesc).
 */
public class RecordItem {
    private String orderId;
    private String buyer;
    private String seller;
    private String money;
    private String time;
    private int status;
    private String auditDesc;

    public String getOrderId() {
        return orderId;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getSeller() {
        return seller;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getAuditDesc() {
        return auditDesc;
    }
}

package model;

/**
 * A customer-service contact (/platform-ns/v1.0/waiters): its kind (1 QQ, 2 WeChat), its number and name.
 */
public class ContactItem {
    private int type;
    private String code;
    private String name;

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

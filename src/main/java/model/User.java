/*
 * Holds the signed-in user's id, phone, account, nickname, VIP level and head image. Every field
 * is public and has a setter, but only total_account has a getter, so the other fields are read
 * directly.
 */
package model;

/** The signed-in user that the login keeps (AccountManager). */
public class User {
    public int id;
    public String phone;
    public String total_account;
    public String nick_name;
    public int vip;
    public String head_img;

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTotal_account() {
        return total_account;
    }

    public void setTotal_account(String total_account) {
        this.total_account = total_account;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}

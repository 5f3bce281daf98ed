package bean;

/**
 * The member's profile (/platform-ns/v1.0/member/accountInfo): account id, nickname, e-mail, real name, phone, QQ,
 * WeChat, sex (1 male, 2 female) and birthday.
 */
public class UserInfo {
    private String id;
    private String nick_name;
    private String email;
    private String real_name;
    private String phone;
    private String qq;
    private String wechat;
    private int sex;
    private String birth_day;

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getEmail() {
        return email;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public int getSex() {
        return sex;
    }

    public String getBirth_day() {
        return birth_day;
    }
}

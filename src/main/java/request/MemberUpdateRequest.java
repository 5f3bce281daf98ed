/*
 * Every profile field has its own setter and none has a getter, so a caller fills only what it
 * has. Unset strings stay null.
 */
package request;

/**
 * Request body of /platform-ns/v1.0/member/update (ApiService.updateMember): the profile as the member edited it.
 */
public class MemberUpdateRequest {
    private String nickName;
    private String email;
    private String realName;
    private String phone;
    private String qq;
    private String wechat;
    /**
     * sex is an int, so an unset value is 0 rather than null, unlike the string fields beside it.
     */
    private int sex;
    /**
     * birthday is kept as a plain string, and this class does not check its format.
     */
    private String birthday;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}

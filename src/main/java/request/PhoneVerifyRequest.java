package request;

/**
 * Request body of /live-ns/phone/plat-verify (ApiService.platVerify): the phone number that gets
 * the SMS code, and the captcha token when a captcha was passed first.
 */
public class PhoneVerifyRequest {

    private String phone;
    private String captchaToken;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }
}

/*
 * Stand-in for the NetEase (Yidun) captcha SDK (com.netease.nis.captcha): what the captcha reports to the app.
 */
package com.netease.nis.captcha;

public interface CaptchaListener {
    /** validate is the token to send on; empty when the check failed. */
    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);
}

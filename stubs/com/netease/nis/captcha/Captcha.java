/*
 * Stand-in for the NetEase (Yidun) captcha SDK (com.netease.nis.captcha), a sign-in service that can't be had here:
 * validate() passes at once and answers through the app's listener with a token made on this machine.
 */
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return configuration == null ? null : this;
    }

    public void validate() {
        CaptchaListener listener = configuration.listener;
        String token = configuration.captchaId + ":" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(() -> listener.onValidate("true", token, ""));
    }

    public void destroy() {
        configuration = null;
    }
}

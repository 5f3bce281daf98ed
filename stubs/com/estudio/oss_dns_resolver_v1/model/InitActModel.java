/*
 * Stand-in for the line resolver module (com.estudio.oss_dns_resolver_v1), which can't be had: the init model that a
 * line check brings from the server.
 */
package com.estudio.oss_dns_resolver_v1.model;

public class InitActModel {
    public int code;
    public String msg;
    public InitActInfo data;

    public InitActInfo getData() {
        return data;
    }

    public static class InitActInfo {
        public String customer_url;
        /** The backup customer service page. */
        public String customer_url2;
        public String web_url;
        public boolean has_new;
        public LiveConfig live_config;
        /** The login screen's captcha id and switches. */
        public String captchaId;
        public String action_switch;
        public boolean action_sms_switch;

        public String getCustomer_url() {
            return customer_url;
        }

        public String getCustomer_url2() {
            return customer_url2;
        }

        public String getWeb_url() {
            return web_url;
        }

        public boolean isHas_new() {
            return has_new;
        }

        public LiveConfig getLive_config() {
            return live_config;
        }
    }

    /** The live-room settings: the Mark Six ball colours, the name of the fee unit, the highest level whose entry is announced. */
    public static class LiveConfig {
        public LiuHeCaiModel heCai6;
        public String diamond_name;
        public int jr_user_level;

        public String getDiamond_name() {
            return diamond_name;
        }

        public int getJr_user_level() {
            return jr_user_level;
        }

        public LiuHeCaiModel getHeCai6() {
            return heCai6;
        }
    }
}

/*
 * Both login calls share this shape, so Gson fills the same Data from either reply. Data has
 * setters as well as getters, so code can also build or change it after parsing.
 */
package response;

/**
 * Reply of /platform-ns/v1.0/login-phone and /platform-ns/v1.0/login-device (ApiService.loginPhone,
 * ApiService.loginDevice): the session token and the signed-in user.
 */
public class LoginResponse extends BaseResponse<LoginResponse.Data> {

    public static class Data {

        /**
         * Null when the reply carries no token key.
         */
        private String token;
        /**
         * A primitive boolean, so a missing newAccount key reads as false.
         */
        private boolean newAccount;
        /**
         * id and vip are primitive ints, so either one reads as 0 when absent.
         */
        private int id;
        private String phone;
        /**
         * Kept as a String rather than a number, so using it as an amount needs parsing first.
         */
        private String total_account;
        /**
         * Gson maps by field name, so nick_name and head_img must match the JSON keys exactly as
         * spelled.
         */
        private String nick_name;
        private int vip;
        private String head_img;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public boolean isNewAccount() {
            return newAccount;
        }

        public void setNewAccount(boolean newAccount) {
            this.newAccount = newAccount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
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

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}

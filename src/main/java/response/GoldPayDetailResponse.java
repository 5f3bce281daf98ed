/*
 * Gson fills Data from the reply's data object by field name. The amount is kept as text while
 * status is an int, so any arithmetic on money needs it parsed first.
 */
package response;

/**
 * Reply of /gold-market/order/gold-pay-detail (ApiService.goldPayDetail): the order's coins and the seller's account
 * the buyer pays to.
 */
public class GoldPayDetailResponse extends BaseResponse<GoldPayDetailResponse.Data> {
    public static class Data {
        private String orderId;
        private String money;
        /**
         * A primitive int, so a reply without a status key reads as 0.
         */
        private int status;
        /**
         * These three sell fields together name the account the buyer pays to.
         */
        private String sellBankName;
        private String sellBankAccount;
        private String sellRealName;

        public String getOrderId() {
            return orderId;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getSellBankName() {
            return sellBankName;
        }

        public String getSellBankAccount() {
            return sellBankAccount;
        }

        public String getSellRealName() {
            return sellRealName;
        }
    }
}

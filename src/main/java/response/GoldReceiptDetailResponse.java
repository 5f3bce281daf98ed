/*
 * Gson fills Data by field name from the reply's data object, and each of the three buy fields
 * stays null when its key is missing.
 */
package response;

/**
 * Reply of /gold-market/order/gold-receipt-detail (ApiService.goldReceiptDetail): the buyer's payment account.
 */
public class GoldReceiptDetailResponse extends BaseResponse<GoldReceiptDetailResponse.Data> {

    public static class Data {
        private String buyBankName;
        private String buyBankUsername;
        private String buyBankAccount;

        public String getBuyBankName() {
            return buyBankName;
        }

        public String getBuyBankUsername() {
            return buyBankUsername;
        }

        public String getBuyBankAccount() {
            return buyBankAccount;
        }
    }
}

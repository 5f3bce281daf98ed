/*
 * Gson fills the reply's data with Bank entries; a Bank has three final fields and getters only,
 * so the values it is built with never change.
 */
package response;

import java.util.List;

/**
 * Reply of /platform-ns/v1.0/bank-list (ApiService.bankList): the banks a withdrawal card can be of.
 */
public class BankListResponse extends BaseResponse<List<BankListResponse.Bank>> {
    public static class Bank {
        private final String name;
        private final String code;
        private final String icon;

        /**
         * Sets all three fields at once, and no setter exists to change them afterwards.
         */
        public Bank(String name, String code, String icon) {
            this.name = name;
            this.code = code;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }
    }
}

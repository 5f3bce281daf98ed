/*
 * Gson reads data as a list of Address entries, each holding a name, an address and a rate, all as
 * Strings.
 */
package response;

import java.util.List;

/**
 * Reply of /platform-ns/v1.0/pay/usdt-list (ApiService.usdtList): the platform's USDT addresses.
 */
public class UsdtListResponse extends BaseResponse<List<UsdtListResponse.Address>> {
    public static class Address {
        private String name;
        private String address;
        /**
         * The rate is text, so any calculation with it needs parsing first.
         */
        private String rate;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getRate() {
            return rate;
        }
    }
}

package response;

import java.util.List;
import java.util.Map;

/**
 * Reply of /live-ns/guardconfig/buyGuardConfig (ApiService.buyGuardConfig): the balance left and the room's guards.
 */
public class BuyGuardResponse extends BaseResponse<BuyGuardResponse.Data> {
    public static class Data {
        private String total_account;
        private List<Map<String, String>> guards;

        public String getTotal_account() {
            return total_account;
        }

        public List<Map<String, String>> getGuards() {
            return guards;
        }
    }
}

package response;

import java.util.List;

import model.VipItem;

/**
 * Reply of /platform-ns/v1.0/member/vip-gift-info (ApiService.vipGiftInfo): the member's VIP level and turnover, and
 * the levels.
 */
public class VipGiftInfoResponse extends BaseResponse<VipGiftInfoResponse.Data> {
    public static class Data {
        private int level;
        private String total;
        private List<VipItem> list;

        public int getLevel() {
            return level;
        }

        public String getTotal() {
            return total;
        }

        public List<VipItem> getList() {
            return list;
        }
    }
}

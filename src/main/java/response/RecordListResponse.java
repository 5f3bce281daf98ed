package response;

import java.util.List;

import model.RechargeItem;

/**
 * Reply of /platform-ns/v1.0/member/recharge-log (ApiService.rechargeLog): a page of recharge records.
 */
public class RecordListResponse extends BaseResponse<RecordListResponse.Data> {

    public static class Data {
        private List<RechargeItem> data;

        public List<RechargeItem> getData() {
            return data;
        }
    }
}

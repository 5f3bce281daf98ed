package response;

import java.util.List;

import model.WithdrawItem;

/**
 * Reply of /platform-ns/v1.0/member/withdraw-log (ApiService.withdrawLog): a page of withdrawal records.
 */
public class WithdrawLogResponse extends BaseResponse<WithdrawLogResponse.Data> {
    public static class Data {
        private List<WithdrawItem> data;

        public List<WithdrawItem> getData() {
            return data;
        }
    }
}

package response;

import java.util.List;

import bean.BetRecord;

/**
 * Reply of /lottery-ns/lottery-out/bet-record (ApiService.betRecordOut): one page of bets and the count of all.
 */
public class BetRecordResponse extends BaseResponse<BetRecordResponse.Data> {
    public static class Data {
        private int count;
        private List<BetRecord> data;

        public int getCount() {
            return count;
        }

        public List<BetRecord> getData() {
            return data;
        }
    }
}

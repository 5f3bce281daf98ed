package lottery;

import java.util.List;

import bean.BetRecord;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-out/bet-record (LotteryApi.outBetRecord): a page of bets.
 */
public class LotteryBetRecordResponse extends BaseResponse<LotteryBetRecordResponse.Data> {
    public static class Data {
        private List<BetRecord> data;

        public List<BetRecord> getData() {
            return data;
        }
    }
}

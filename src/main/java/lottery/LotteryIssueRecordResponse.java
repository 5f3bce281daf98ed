/*
 * Wraps one page of draw rows as the reply's data, each row a BetItem reached through
 * Data.getData.
 */
package lottery;

import java.util.List;

import bean.BetItem;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/issue-record (LotteryApi.liuhecaiIssueRecord): a page of draws.
 */
public class LotteryIssueRecordResponse extends BaseResponse<LotteryIssueRecordResponse.Data> {
    public static class Data {
        private List<BetItem> data;

        /**
         * Returns the held list itself, with no copy.
         */
        public List<BetItem> getData() {
            return data;
        }
    }
}

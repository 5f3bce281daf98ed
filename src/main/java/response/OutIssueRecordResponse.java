package response;

import java.util.List;

import bean.BetItem;

/**
 * Reply of /lottery-ns/lottery-out/issue-record (ApiService.outIssueRecord): a page of draws.
 */
public class OutIssueRecordResponse extends BaseResponse<OutIssueRecordResponse.Data> {
    public static class Data {
        private List<BetItem> data;

        public List<BetItem> getData() {
            return data;
        }
    }
}

package response;

import java.util.List;

import bean.BetItem;

/**
 * Reply shared by ApiService.liveIssueRecord, ApiService.liveIssueRecordPage.
 */
public class IssueRecordResponse extends BaseResponse<IssueRecordResponse.Data> {

    /** One page of draws. */
    public static class Data {
        private List<BetItem> data;

        public List<BetItem> getData() {
            return data;
        }
    }
}

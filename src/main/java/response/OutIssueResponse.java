package response;

/**
 * Reply of /lottery-ns/lottery-out/issue (ApiService.issueOut): the issue now open for bets.
 */
public class OutIssueResponse extends BaseResponse<OutIssueResponse.Data> {
    public static class Data {
        private String issue;

        public String getIssue() {
            return issue;
        }
    }
}

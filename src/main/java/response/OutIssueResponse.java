package response;

/**
 * Reply of /lottery-ns/lottery-out/issue (ApiService.issueOut).
 */
public class OutIssueResponse extends BaseResponse {
}

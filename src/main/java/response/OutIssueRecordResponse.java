package response;

/**
 * Reply of /lottery-ns/lottery-out/issue-record (ApiService.outIssueRecord).
 */
public class OutIssueRecordResponse extends BaseResponse {
}

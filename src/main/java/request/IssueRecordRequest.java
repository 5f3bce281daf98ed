package request;

/**
 * Request body of /lottery-ns/lottery-live/issue-record (ApiService.liveIssueRecord).
 */
public class IssueRecordRequest {
}

package response;

/**
 * Reply shared by ApiService.liveIssueRecord, ApiService.liveIssueRecordPage.
 */
public class IssueRecordResponse extends BaseResponse {
}

package response;

/**
 * Reply of /platform-ns/v1.0/member/code-clean-logs (ApiService.codeCleanLogs).
 */
public class CodeCleanLogsResponse extends BaseResponse {
}

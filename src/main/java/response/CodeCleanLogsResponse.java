package response;

import java.util.List;

import model.CleanRecord;

/**
 * Reply of /platform-ns/v1.0/member/code-clean-logs (ApiService.codeCleanLogs): a page of the washes.
 */
public class CodeCleanLogsResponse extends BaseResponse<List<CleanRecord>> {
}

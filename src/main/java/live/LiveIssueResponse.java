package live;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/issue (ApiService.issueLive).
 */
public class LiveIssueResponse extends BaseResponse {
}

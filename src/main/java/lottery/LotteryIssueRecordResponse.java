package lottery;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/issue-record (LotteryApi.liuhecaiIssueRecord).
 */
public class LotteryIssueRecordResponse extends BaseResponse {
}

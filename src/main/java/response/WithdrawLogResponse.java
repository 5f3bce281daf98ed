package response;

/**
 * Reply of /platform-ns/v1.0/member/withdraw-log (ApiService.withdrawLog).
 */
public class WithdrawLogResponse extends BaseResponse {
}

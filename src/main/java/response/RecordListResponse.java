package response;

/**
 * Reply of /platform-ns/v1.0/member/recharge-log (ApiService.rechargeLog).
 */
public class RecordListResponse extends BaseResponse {
}

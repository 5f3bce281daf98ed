package request;

/**
 * Request body of /platform-ns/v1.0/member/recharge-log (ApiService.rechargeLog).
 */
public class RechargeLogRequest {
}

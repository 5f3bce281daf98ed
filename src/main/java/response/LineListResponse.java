package response;

/**
 * Reply of /charge-ns/pay-agent-recharge/security/rechargeAccountPage
 * (ApiService.rechargeAccountPage).
 */
public class LineListResponse extends BaseResponse {
}

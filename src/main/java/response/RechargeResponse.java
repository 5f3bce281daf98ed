package response;

/**
 * Reply of charge-ns/pay/security/recharge (ApiService.rechargeSecurity).
 */
public class RechargeResponse extends BaseResponse {
}

package request;

/**
 * Request body of charge-ns/pay/security/recharge (ApiService.rechargeSecurity).
 */
public class RechargeRequest {
}

package response;

/**
 * Reply of charge-ns/pay/security/recharge (ApiService.rechargeSecurity): the address of the order's pay page.
 */
public class RechargeResponse extends BaseResponse<String> {
}

package request;

/**
 * Request body of /platform-ns/v1.0/pay/usdt-recharge (ApiService.usdtRecharge).
 */
public class UsdtRechargeRequest {
}

package response;

/**
 * Reply shared by ApiService.goldLock, ApiService.goldPay, ApiService.goldReceipt,
 * ApiService.goldWithdraw.
 */
public class GoldOrderResponse extends BaseResponse {
}

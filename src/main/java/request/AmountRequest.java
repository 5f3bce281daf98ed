package request;

/**
 * Request body shared by ApiService.bankCardWithdraw, ApiService.goldPay, ApiService.goldWithdraw.
 */
public class AmountRequest {
}

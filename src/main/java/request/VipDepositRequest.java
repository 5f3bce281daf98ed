package request;

/**
 * Request body of charge-ns/pay/vipPayDeposit (ApiService.vipPayDeposit).
 */
public class VipDepositRequest {
}

package response;

/**
 * Reply of charge-ns/pay/vipPayDeposit (ApiService.vipPayDeposit).
 */
public class VipDepositResponse extends BaseResponse {
}

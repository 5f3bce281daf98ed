package response;

/**
 * Reply of charge-ns/pay/vipPayDeposit (ApiService.vipPayDeposit): the address of the VIP pay page.
 */
public class VipDepositResponse extends BaseResponse<String> {
}

package response;

/**
 * Reply of /platform-ns/v1.0/member/bank-card-recharge (ApiService.bankCardRecharge).
 */
public class BankRechargeResponse extends BaseResponse {
}

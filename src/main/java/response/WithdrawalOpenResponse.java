package response;

/**
 * Reply of /platform-ns/v1.0/member/Withdrawal-isopen (ApiService.withdrawalIsOpen).
 */
public class WithdrawalOpenResponse extends BaseResponse {
}

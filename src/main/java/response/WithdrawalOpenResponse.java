package response;

/**
 * Reply of /platform-ns/v1.0/member/Withdrawal-isopen (ApiService.withdrawalIsOpen): whether the withdraw password
 * is set.
 */
public class WithdrawalOpenResponse extends BaseResponse<Boolean> {
}

package response;

/**
 * Reply of /platform-ns/v1.0/member/account-detail (ApiService.accountDetail).
 */
public class AccountDetailResponse extends BaseResponse {
}

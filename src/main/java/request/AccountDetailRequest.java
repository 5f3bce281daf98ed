package request;

/**
 * Request body of /platform-ns/v1.0/member/account-detail (ApiService.accountDetail).
 */
public class AccountDetailRequest {
}

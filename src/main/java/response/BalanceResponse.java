package response;

/**
 * Reply of /platform-ns/v1.0/balance (ApiService.balance).
 */
public class BalanceResponse extends BaseResponse {
}

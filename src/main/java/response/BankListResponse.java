package response;

/**
 * Reply of /platform-ns/v1.0/bank-list (ApiService.bankList).
 */
public class BankListResponse extends BaseResponse {
}

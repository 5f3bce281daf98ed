package response;

/**
 * Reply of /platform-ns/v1.0/banks (ApiService.banks).
 */
public class BanksResponse extends BaseResponse {
}

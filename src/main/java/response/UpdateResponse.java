package response;

/**
 * Reply of /platform-ns/v1.0/check-update (ApiService.checkUpdate).
 */
public class UpdateResponse extends BaseResponse {
}

package response;

/**
 * Reply of /platform-ns/v1.0/waiters (ApiService.waiters).
 */
public class WaitersResponse extends BaseResponse {
}

package request;

/**
 * Request body of /platform-ns/v1.0/waiters (ApiService.waiters).
 */
public class WaitersRequest {
}

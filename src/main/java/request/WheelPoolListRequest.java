package request;

/**
 * Request body of /live-ns/wheel-pool/list (ApiService.wheelPoolList).
 */
public class WheelPoolListRequest {
}

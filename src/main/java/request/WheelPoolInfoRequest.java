package request;

/**
 * Request body of /live-ns/wheel-pool/info (ApiService.wheelPoolInfo).
 */
public class WheelPoolInfoRequest {
}

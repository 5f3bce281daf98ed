package wheel;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-pool/info (ApiService.wheelPoolInfo).
 */
public class WheelPoolInfoResponse extends BaseResponse {
}

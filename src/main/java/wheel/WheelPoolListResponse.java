package wheel;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-pool/list (ApiService.wheelPoolList).
 */
public class WheelPoolListResponse extends BaseResponse {
}

package wheel;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-pool/click (ApiService.wheelPoolClick).
 */
public class WheelClickResponse extends BaseResponse {
}

package wheel;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-app/wheelRule (ApiService.wheelRule).
 */
public class ChipListTypeToken extends BaseResponse {
}

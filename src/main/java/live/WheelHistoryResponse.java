package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-app/history (ApiService.wheelHistory).
 */
public class WheelHistoryResponse extends BaseResponse {
}

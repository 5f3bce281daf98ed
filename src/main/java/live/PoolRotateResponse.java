package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-app/poolRotate (ApiService.poolRotate).
 */
public class PoolRotateResponse extends BaseResponse {
}

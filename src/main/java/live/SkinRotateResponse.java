package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-app/skinRotate (ApiService.skinRotate).
 */
public class SkinRotateResponse extends BaseResponse {
}

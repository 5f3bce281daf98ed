package live;

import response.BaseResponse;

/**
 * Reply shared by ApiService.poolInfo, ApiService.skinInfo.
 */
public class WheelInfoResponse extends BaseResponse {
}

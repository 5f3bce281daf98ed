package live;

import response.BaseResponse;

/**
 * Reply shared by ApiService.hostInfo, ApiService.newFollow.
 */
public class HostInfoResponse extends BaseResponse {
}

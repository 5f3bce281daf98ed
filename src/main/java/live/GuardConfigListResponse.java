package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/guardconfig/getGuardConfigList (ApiService.guardConfigList).
 */
public class GuardConfigListResponse extends BaseResponse {
}

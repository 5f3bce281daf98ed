package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/guardconfig/rankContribution (ApiService.guardRankContribution).
 */
public class GuardRankResponse extends BaseResponse {
}

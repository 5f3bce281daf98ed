package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/liveofficer/pageBlack (ApiService.pageBlack).
 */
public class BlackListResponse extends BaseResponse {
}

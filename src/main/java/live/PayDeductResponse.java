package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/payVideo/livePayDeduct (ApiService.livePayDeduct).
 */
public class PayDeductResponse extends BaseResponse {
}

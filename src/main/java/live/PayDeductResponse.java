package live;

import java.util.Map;

import response.BaseResponse;

/**
 * Reply of /live-ns/payVideo/livePayDeduct (ApiService.livePayDeduct): the balance left (total_account).
 */
public class PayDeductResponse extends BaseResponse<Map<String, String>> {
}

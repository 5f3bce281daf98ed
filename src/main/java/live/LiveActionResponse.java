package live;

import response.BaseResponse;

/**
 * Reply shared by ApiService.buyMount, ApiService.liveBet, ApiService.memberMoney,
 * ApiService.popMsg, ApiService.popProp.
 */
public class LiveActionResponse extends BaseResponse {
}

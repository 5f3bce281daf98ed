package live;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/list (ApiService.listLotteryLive).
 */
public class LotteryResult extends BaseResponse {
}

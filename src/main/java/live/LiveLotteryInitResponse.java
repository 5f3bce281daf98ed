package live;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/init (ApiService.liveInit).
 */
public class LiveLotteryInitResponse extends BaseResponse {
}

package live;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/rule (ApiService.liveLotteryRule).
 */
public class PlaybackError extends BaseResponse {
}

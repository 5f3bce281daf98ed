package live;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/bet-record (ApiService.liveBetRecord).
 */
public class LiveBetRecordResponse extends BaseResponse {
}

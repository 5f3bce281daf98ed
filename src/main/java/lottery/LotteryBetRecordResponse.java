package lottery;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-out/bet-record (LotteryApi.outBetRecord).
 */
public class LotteryBetRecordResponse extends BaseResponse {
}

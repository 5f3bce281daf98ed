package response;

import java.util.List;

import bean.LotteryOpen;

/**
 * Reply of /lottery-ns/lottery-live/list-record (ApiService.listLotteryRecord).
 */
public class LotteryListRecordResponse extends BaseResponse<List<LotteryOpen>> {
}

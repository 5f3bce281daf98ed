package response;

/**
 * Reply of /lottery-ns/lottery-live/list-record (ApiService.listLotteryRecord).
 */
public class LotteryListRecordResponse extends BaseResponse {
}

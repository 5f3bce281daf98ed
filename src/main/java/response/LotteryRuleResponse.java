package response;

/**
 * Reply of /lottery-ns/lottery-live/rule (ApiService.lotteryOutRule).
 */
public class LotteryRuleResponse extends BaseResponse {
}

package response;

/**
 * Reply of /lottery-ns/lottery-out/init (ApiService.initLotteryOut).
 */
public class LotteryInitResponse extends BaseResponse {
}

package lottery;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-hk6he/new6hecaiInit (LotteryApi.new6hecaiInit).
 */
public class LotteryInfo extends BaseResponse {
}

package lottery;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/rule (LotteryApi.liuhecaiRule).
 */
public class LiuhecaiRuleResponse extends BaseResponse {
}

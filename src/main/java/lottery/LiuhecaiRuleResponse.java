package lottery;

import java.util.List;

import api.LotteryRule;
import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/rule (LotteryApi.liuhecaiRule): the rules, each with its description.
 */
public class LiuhecaiRuleResponse extends BaseResponse {
    private List<LotteryRule> dataDTOS;

    public List<LotteryRule> getDataDTOS() {
        return dataDTOS;
    }
}

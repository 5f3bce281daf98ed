package lottery;

import java.util.List;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/rule (LotteryApi.liuhecaiRule): the rules, each with its description.
 */
public class LiuhecaiRuleResponse extends BaseResponse {
    private List<Rule> dataDTOS;

    public List<Rule> getDataDTOS() {
        return dataDTOS;
    }

    public static class Rule {
        private String des;

        public String getDes() {
            return des;
        }
    }
}

package response;

import java.util.List;

import model.BetItem2;

/**
 * Reply of /lottery-ns/lottery-out/init (ApiService.initLotteryOut): the lottery's name, the issue open for bets, the
 * grid style of its options and the options.
 */
public class LotteryInitResponse extends BaseResponse<LotteryInitResponse.Data> {
    public static class Data {
        private String name;
        private String issue;
        private int style;
        private List<BetItem2> options;

        public String getName() {
            return name;
        }

        public String getIssue() {
            return issue;
        }

        public int getStyle() {
            return style;
        }

        public List<BetItem2> getOptions() {
            return options;
        }
    }
}

package live;

import java.util.List;

import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/init (ApiService.liveInit): a live card game's round open for bets (its issue,
 * seconds left, status 1 betting, 2 closed, 3 settling) and the cards of the round before (player's and banker's).
 */
public class LiveLotteryInitResponse extends BaseResponse<LiveLotteryInitResponse.Data> {
    public static class Data {
        private String issue;
        private int countdown;
        private int status;
        private List<String> player;
        private List<String> banker;

        public String getIssue() {
            return issue;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getPlayer() {
            return player;
        }

        public List<String> getBanker() {
            return banker;
        }
    }
}

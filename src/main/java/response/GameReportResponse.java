package response;

/**
 * Reply of /platform-ns/v1.0/member/game-report (ApiService.gameReport): the bets, valid bets, winnings and profit of
 * a game type over a range.
 */
public class GameReportResponse extends BaseResponse<GameReportResponse.Data> {
    public static class Data {
        private String bet;
        private String valid;
        private String win;
        private String profit;

        public String getBet() {
            return bet;
        }

        public String getValid() {
            return valid;
        }

        public String getWin() {
            return win;
        }

        public String getProfit() {
            return profit;
        }
    }
}

package app.model.message;

/** A bet of a room's bet message: the lottery's name and issue, who bet, and the bet. */
public class LotteryIssue {
    private String name;
    private String issue;
    private String userId;
    private BetInfo betInfo;

    public String getName() {
        return name;
    }

    public String getIssue() {
        return issue;
    }

    public String getUserId() {
        return userId;
    }

    public BetInfo getBetInfo() {
        return betInfo;
    }

    /** The option bet on and its stake. */
    public static class BetInfo {
        private String option;
        private int price;

        public String getOption() {
            return option;
        }

        public int getPrice() {
            return price;
        }
    }
}

package request;

/**
 * Request body of /lottery-ns/lottery-out/bet (ApiService.betOut): the lottery, issue, picked ids ("&" separated) and
 * the stake of each pick.
 */
public class BetOrder {
    private int lotteryId;
    private String issueNo;
    private String numbers;
    private int amount;

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** Clears the order before it is filled again. */
    public void reset() {
        lotteryId = 0;
        issueNo = null;
        numbers = null;
        amount = 0;
    }
}

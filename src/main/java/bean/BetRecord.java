package bean;

/**
 * One bet of the bet records: the draw's numbers (space separated), status (0 waiting, 1 won, else lost), prize, the
 * picks ("&" separated), time, analysis, stake and issue;
 * its id, result text and play name.
 */
public class BetRecord {
    private String code;
    private int status;
    private String prize;
    private String betSelect;
    private String betTime;
    private String analyse;
    private Double cost;
    private String issue;
    private String id;
    private String winOrLoseResult;
    private String methodName;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getPrize() {
        return prize;
    }

    public String getBetSelect() {
        return betSelect;
    }

    public String getBetTime() {
        return betTime;
    }

    public String getAnalyse() {
        return analyse;
    }

    public Double getCost() {
        return cost;
    }

    public String getIssue() {
        return issue;
    }

    public String getId() {
        return id;
    }

    public String getWinOrLoseResult() {
        return winOrLoseResult;
    }

    public String getMethodName() {
        return methodName;
    }
}

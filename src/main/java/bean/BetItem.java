package bean;

/**
 * One draw of a lottery: its issue, the drawn code and the time it was drawn; in the live room also its lottery's type
 * (2 dice, 3 racing, 4 Mark Six, else common balls) and name (analyse).
 */
public class BetItem {
    private String issue;
    private String code;
    private String time;
    private int type;
    private String analyse;

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getAnalyse() {
        return analyse;
    }
}

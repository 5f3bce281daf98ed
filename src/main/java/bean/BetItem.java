package bean;

/**
 * One draw of a lottery: its issue, the drawn code and the time it was drawn.
 */
public class BetItem {
    private String issue;
    private String code;
    private String time;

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
}

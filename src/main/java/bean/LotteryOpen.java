package bean;

/**
 * The latest draw of one lottery in the draw-results list: id, name, icon, issue, code and a short analysis.
 */
public class LotteryOpen {
    private int id;
    private String name;
    private String icon;
    private String issue;
    private String code;
    private String analyse;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }

    public String getAnalyse() {
        return analyse;
    }
}

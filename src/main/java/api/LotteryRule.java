package api;

/** One rule of a lottery: its description (simple HTML). */
public class LotteryRule {
    private String des;

    public String getDes() {
        return des;
    }
}

package bean;

import java.util.List;

/**
 * The total code of a lottery's last draws (the sum of each draw's numbers); each sample is the next draw's.
 */
public class TotalCodeData {
    public final List<BetItem> draws;
    public int next;

    public TotalCodeData(List<BetItem> draws) {
        this.draws = draws;
    }

    /** The sum of a draw's numbers (separated by commas or spaces). */
    public static int total(BetItem draw) {
        int total = 0;
        for (String ball : draw.getCode().split("[, ]+")) {
            total += Integer.parseInt(ball.trim());
        }
        return total;
    }

    /** The next draw's issue and total code ("" when there are no draws). */
    public String getSampleData() {
        if (draws.isEmpty()) {
            return "";
        }
        BetItem draw = draws.get(next++ % draws.size());
        return draw.getIssue() + "  总码 " + total(draw);
    }
}

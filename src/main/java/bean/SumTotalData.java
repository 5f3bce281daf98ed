package bean;

import java.util.List;

/**
 * The sums of a lottery's last draws told as big or small and odd or even; each sample is the next draw's.
 */
public class SumTotalData {
    public final List<BetItem> draws;
    public int next;

    public SumTotalData(List<BetItem> draws) {
        this.draws = draws;
    }

    /** The next draw's issue, sum, big (above half the highest sum) or small, and odd or even. */
    public String getSampleData() {
        if (draws.isEmpty()) {
            return "";
        }
        BetItem draw = draws.get(next++ % draws.size());
        String[] balls = draw.getCode().split("[, ]+");
        int sum = TotalCodeData.total(draw);
        int highest = balls.length * (draw.getCode().contains(",") ? 49 : 9);
        return draw.getIssue() + "  总和 " + sum + " " + (sum * 2 > highest ? "大" : "小") + (sum % 2 == 1 ? "单" : "双");
    }
}

package lotteryparam;

/**
 * Request body of /lottery-ns/lottery-hk6he/new6hecaiInit (LotteryApi.new6hecaiInit).
 */
public class GameRulesRequest {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}

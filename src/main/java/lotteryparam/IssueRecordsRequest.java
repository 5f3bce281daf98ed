package lotteryparam;

/**
 * Request body of /lottery-ns/lottery-live/rule (LotteryApi.liuhecaiRule): the lottery (or play type) and, for the
 * game-play rules, the page.
 */
public class IssueRecordsRequest {
    private int id;
    private int page;

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

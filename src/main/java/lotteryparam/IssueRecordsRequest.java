package lotteryparam;

/**
 * Request body of /lottery-ns/lottery-live/rule (LotteryApi.liuhecaiRule).
 */
public class IssueRecordsRequest {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}

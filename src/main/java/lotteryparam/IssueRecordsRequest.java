package lotteryparam;

/**
 * Request body of /lottery-ns/lottery-live/rule (LotteryApi.liuhecaiRule).
 */
public class IssueRecordsRequest {
}

package lotteryparam;

/**
 * Request body shared by LotteryApi.liuhecaiIssueRecord, LotteryApi.outBetRecord.
 */
public class BetRecordsRequest {
}

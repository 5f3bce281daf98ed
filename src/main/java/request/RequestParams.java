package request;

/**
 * Request body shared by ApiService.betRecordOut, ApiService.initLotteryOut, ApiService.issueOut,
 * ApiService.lotteryOutRule, ApiService.outIssueRecord.
 */
public class RequestParams {
}

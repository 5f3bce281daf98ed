package request;

/**
 * Request body shared by ApiService.issueLive, ApiService.liveBet, ApiService.liveBetRecord,
 * ApiService.liveInit, ApiService.liveIssueRecordPage, ApiService.liveLotteryRule.
 */
public class LiveLotteryRequest {
}

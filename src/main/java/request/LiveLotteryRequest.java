package request;

/**
 * Request body shared by ApiService.issueLive, ApiService.liveBet, ApiService.liveBetRecord,
 * ApiService.liveInit, ApiService.liveIssueRecordPage, ApiService.liveLotteryRule: the live lottery.
 */
public class LiveLotteryRequest {
    private int lotteryId;

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }
}

/*
 * Carries the lottery id, page number and page size of a paged request body; the fields are set
 * only through setters and stay 0 until set.
 */
package lotteryparam;

/**
 * Request body shared by LotteryApi.liuhecaiIssueRecord, LotteryApi.outBetRecord.
 */
public class BetRecordsRequest {
    private int lotteryId;
    private int pageNum;
    private int pageSize;

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

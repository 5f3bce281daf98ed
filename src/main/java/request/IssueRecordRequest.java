/*
 * One page of a lottery's issue records is asked for: page and pageSize choose the page, lotteryId
 * the lottery, and each stays 0 until set.
 */
package request;

/**
 * Request body of /lottery-ns/lottery-live/issue-record (ApiService.liveIssueRecord).
 */
public class IssueRecordRequest {
    private int page;
    private int pageSize;
    private int lotteryId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }
}

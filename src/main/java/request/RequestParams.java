/*
 * One body serves several lottery calls. Each caller sets only the fields its call needs, and the
 * rest keep their default of 0.
 */
package request;

/**
 * Request body shared by ApiService.betRecordOut, ApiService.initLotteryOut, ApiService.issueOut,
 * ApiService.lotteryOutRule, ApiService.outIssueRecord.
 */
public class RequestParams {
    private int lotteryId;
    private int lotteryType;
    /**
     * pageIndex and page are separate fields with separate setters, so setting one leaves the
     * other at 0.
     */
    private int pageIndex;
    private int page;
    private int pageSize;

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

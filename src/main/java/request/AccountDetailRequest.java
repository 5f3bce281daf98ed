package request;

/**
 * Request body of /platform-ns/v1.0/member/account-detail (ApiService.accountDetail): the time range (today,
 * yesterday, month), the trade type (null: all) and the page.
 */
public class AccountDetailRequest {
    private String timeRange;
    private String type;
    private int pageIndex;
    private int pageSize;

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

package request;

/**
 * Request body of /platform-ns/v1.0/member/recharge-log (ApiService.rechargeLog): the page asked for.
 */
public class RechargeLogRequest {
    private int page;
    private int pageSize;
    private int maxPerPage;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMaxPerPage(int maxPerPage) {
        this.maxPerPage = maxPerPage;
    }
}

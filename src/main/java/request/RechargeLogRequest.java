package request;

/**
 * Request body of /platform-ns/v1.0/member/recharge-log (ApiService.rechargeLog): the page asked for, and the
 * kind of recharge (0 all, 2 bank transfers).
 */
public class RechargeLogRequest {
    private int page;
    private int pageSize;
    private int maxPerPage;
    private int type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMaxPerPage(int maxPerPage) {
        this.maxPerPage = maxPerPage;
    }
}

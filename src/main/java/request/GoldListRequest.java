package request;

/**
 * Request body of /gold-market/order/gold-list (ApiService.goldList): the order type and the page.
 */
public class GoldListRequest {
    private int type;
    private int page;
    private int pageSize;

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

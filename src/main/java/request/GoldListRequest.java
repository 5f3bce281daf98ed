package request;

/**
 * Request body of /gold-market/order/gold-list (ApiService.goldList): the order type, the page and the
 * price range.
 */
public class GoldListRequest {
    private int type;
    private int page;
    private int pageSize;
    private int minPrice;
    private int maxPrice;

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }
}

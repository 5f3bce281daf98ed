package request;

/**
 * Request body shared by ApiService.boxAccount (the page of the safe box's records) and ApiService.boxSetPass (the
 * safe box password).
 */
public class BetPanel {
    private int page;
    private int pageSize;
    private String password;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

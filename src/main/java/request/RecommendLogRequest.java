package request;

/**
 * Request body of /platform-ns/v1.0/recommend-user-log (ApiService.recommendUserLog): the page, and the code to
 * look for (null: all).
 */
public class RecommendLogRequest {
    private int page;
    private int pageSize;
    private String code;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

package request;

/**
 * Request body shared by ApiService.codeCleanLogs, ApiService.commonProblems,
 * ApiService.listMemberCodeFlow, ApiService.recommendRewardsLogs, ApiService.withdrawLog: the page asked for.
 */
public class PageRequest {
    private int page;
    private int pageSize;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }
}

/*
 * Five fields are each written by their own setter and never read back by this class. Unset
 * strings stay null, and unset page numbers stay 0.
 */
package request;

/**
 * Request body of /platform-ns/v1.0/member/game-data-list (ApiService.gameDataList).
 */
public class GameDataRequest {
    private String time;
    private String type;
    private int page;
    private int pageSize;
    private String gameId;

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}

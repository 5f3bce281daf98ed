package request;

/**
 * Request body of /live-ns/index/getVideoList (ApiService.videoList): which page of which room
 * type, and how many rooms a page holds.
 */
public class VideoListRequest {

    private int page;
    private int pageSize;
    private int roomType;
    private String keyword;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

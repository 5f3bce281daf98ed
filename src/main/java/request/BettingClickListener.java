package request;

/**
 * Request body shared by ApiService.hostInfo, ApiService.newFollow.
 */
public class BettingClickListener {
    private String anchorId;

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}

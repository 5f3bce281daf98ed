package request;

/**
 * Request body of /platform-ns/v1.0/waiters (ApiService.waiters, TransferPresenter): type 1 QQ, 2 WeChat waiters.
 */
public class WaitersRequest {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}

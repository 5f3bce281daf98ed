package request;

/**
 * Request body of /live-ns/wheel-pool/click (ApiService.wheelPoolClick): the pool and the card flipped.
 */
public class Callback {
    private int poolId;
    private int index;

    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

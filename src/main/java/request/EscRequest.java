package request;

/**
 * Request body of /platform-ns/v1.0/esc (ApiService.esc).
 */
public class EscRequest {
    private int platformId;

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }
}

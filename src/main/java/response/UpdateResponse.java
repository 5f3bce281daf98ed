package response;

/**
 * Reply of /platform-ns/v1.0/check-update (ApiService.checkUpdate): whether a newer version exists and where it is.
 */
public class UpdateResponse extends BaseResponse<UpdateResponse.Data> {

    public static class Data {
        private boolean has_new;
        private String url;

        public boolean isHas_new() {
            return has_new;
        }

        public String getUrl() {
            return url;
        }
    }
}

package response;

/**
 * Reply of /platform-ns/v1.0/recommend-info (ApiService.recommendInfo): the member's invite code and link, the
 * promotion guide image.
 */
public class RecommendInfoResponse extends BaseResponse<RecommendInfoResponse.Data> {
    public static class Data {
        private String code;
        private String share_url;
        private String share_icon;

        public String getCode() {
            return code;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_icon() {
            return share_icon;
        }
    }
}

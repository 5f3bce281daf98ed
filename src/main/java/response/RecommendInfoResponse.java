package response;

/**
 * Reply of /platform-ns/v1.0/recommend-info (ApiService.recommendInfo): the member's invite code and link, the
 * promotion guide image, and the size and commission of the team.
 */
public class RecommendInfoResponse extends BaseResponse<RecommendInfoResponse.Data> {
    public static class Data {
        private String code;
        private String share_url;
        private String share_icon;
        private int team;
        private double commission;

        public String getCode() {
            return code;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public int getTeam() {
            return team;
        }

        public double getCommission() {
            return commission;
        }
    }
}

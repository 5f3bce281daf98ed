package response;

/**
 * Reply of /platform-ns/v1.0/recommend-rewards (ApiService.recommendRewards).
 */
public class RecommendRewardsResponse extends BaseResponse {
}

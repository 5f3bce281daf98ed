package response;

/**
 * Reply of /platform-ns/v1.0/recommend-rewards (ApiService.recommendRewards): the commission waiting to be paid.
 */
public class RecommendRewardsResponse extends BaseResponse<Double> {
}

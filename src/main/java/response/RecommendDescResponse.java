package response;

/**
 * Reply of /platform-ns/v1.0/recommend-desc (ApiService.recommendDesc).
 */
public class RecommendDescResponse extends BaseResponse {
}

package response;

/**
 * Reply of /platform-ns/v1.0/recommend-info (ApiService.recommendInfo).
 */
public class RecommendInfoResponse extends BaseResponse {
}

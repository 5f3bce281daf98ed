package request;

/**
 * Request body of /platform-ns/v1.0/recommend-user-log (ApiService.recommendUserLog).
 */
public class RecommendLogRequest {
}

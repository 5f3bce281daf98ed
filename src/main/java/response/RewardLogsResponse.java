package response;

/**
 * Reply of /platform-ns/v1.0/recommend-rewards-logs (ApiService.recommendRewardsLogs).
 */
public class RewardLogsResponse extends BaseResponse {
}

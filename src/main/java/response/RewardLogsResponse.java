package response;

import java.util.List;

import model.CommissionItem;

/**
 * Reply of /platform-ns/v1.0/recommend-rewards-logs (ApiService.recommendRewardsLogs): a page of the commissions paid.
 */
public class RewardLogsResponse extends BaseResponse<List<CommissionItem>> {
}

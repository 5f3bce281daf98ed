package response;

import java.util.List;

import model.LineItem;

/**
 * Reply of /charge-ns/pay-agent-recharge/security/rechargeAccountPage
 * (ApiService.rechargeAccountPage).
 */
public class LineListResponse extends BaseResponse<List<LineItem>> {
}

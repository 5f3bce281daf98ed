package response;

/**
 * Reply of /gold-market/order/gold-list (ApiService.goldList).
 */
public class GoldListResponse extends BaseResponse {
}

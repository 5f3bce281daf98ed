package response;

/**
 * Reply of /gold-market/order/gold-pay-detail (ApiService.goldPayDetail).
 */
public class GoldPayDetailResponse extends BaseResponse {
}

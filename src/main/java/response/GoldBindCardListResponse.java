package response;

/**
 * Reply of /gold-market/order/member/bind-card-list (ApiService.goldBindCardList).
 */
public class GoldBindCardListResponse extends BaseResponse {
}

package request;

/**
 * Request body of /gold-market/order/gold-list (ApiService.goldList).
 */
public class GoldListRequest {
}

package response;

/**
 * Reply of /gold-market/order/gold-customer (ApiService.goldCustomer).
 */
public class GoldCustomerResponse extends BaseResponse {
}

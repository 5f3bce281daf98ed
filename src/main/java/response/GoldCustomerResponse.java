package response;

/**
 * Reply of /gold-market/order/gold-customer (ApiService.goldCustomer): the address of the market's customer service.
 */
public class GoldCustomerResponse extends BaseResponse<String> {
}

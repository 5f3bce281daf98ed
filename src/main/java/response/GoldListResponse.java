package response;

import java.util.List;

/**
 * Reply of /gold-market/order/gold-list (ApiService.goldList): one page of orders.
 */
public class GoldListResponse extends BaseResponse<List<RecordItem>> {
}

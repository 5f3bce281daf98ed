package response;

/**
 * Reply of /gold-market/order/gold-receipt-detail (ApiService.goldReceiptDetail).
 */
public class GoldReceiptDetailResponse extends BaseResponse {
}

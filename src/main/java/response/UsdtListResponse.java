package response;

/**
 * Reply of /platform-ns/v1.0/pay/usdt-list (ApiService.usdtList).
 */
public class UsdtListResponse extends BaseResponse {
}

package response;

/**
 * Reply of charge-ns/pay/security/typeList (ApiService.listSecurityPayTypes).
 */
public class PayTypeListResponse extends BaseResponse {
}

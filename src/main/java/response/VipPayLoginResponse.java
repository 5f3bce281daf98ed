package response;

/**
 * Reply of charge-ns/pay/vipPayLogin (ApiService.vipPayLogin).
 */
public class VipPayLoginResponse extends BaseResponse {
}

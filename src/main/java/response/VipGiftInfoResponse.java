package response;

/**
 * Reply of /platform-ns/v1.0/member/vip-gift-info (ApiService.vipGiftInfo).
 */
public class VipGiftInfoResponse extends BaseResponse {
}

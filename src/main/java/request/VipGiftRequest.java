package request;

/**
 * Request body of /platform-ns/v1.0/member/check-vip-gift (ApiService.checkVipGift).
 */
public class VipGiftRequest {
}

package request;

/**
 * Request body of /platform-ns/v1.0/member/check-vip-gift (ApiService.checkVipGift): the salary claimed (1 weekly,
 * 2 monthly).
 */
public class VipGiftRequest {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}

package request;

/**
 * Request body of charge-ns/pay/security/channelList (ApiService.channelList): the recharge way whose channels are
 * asked for.
 */
public class ChannelListRequest {
    private String memberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}

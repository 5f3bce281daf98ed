package response;

/**
 * Reply of charge-ns/pay/security/channelList (ApiService.channelList).
 */
public class ChannelListResponse extends BaseResponse {
}

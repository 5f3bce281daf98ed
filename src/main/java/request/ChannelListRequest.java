package request;

/**
 * Request body of charge-ns/pay/security/channelList (ApiService.channelList).
 */
public class ChannelListRequest {
}

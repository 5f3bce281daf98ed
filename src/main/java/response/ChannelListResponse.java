package response;

import java.util.List;

import model.ChannelItem;

/**
 * Reply of charge-ns/pay/security/channelList (ApiService.channelList): the channels of a recharge way.
 */
public class ChannelListResponse extends BaseResponse<List<ChannelItem>> {
}

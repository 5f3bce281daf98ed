package response;

import java.util.List;

import model.ChannelInfo;

/**
 * Reply of charge-ns/pay/security/typeList (ApiService.listSecurityPayTypes): the recharge ways, one page each.
 */
public class PayTypeListResponse extends BaseResponse<List<ChannelInfo>> {
}

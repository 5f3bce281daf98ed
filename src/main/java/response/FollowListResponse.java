package response;

import java.util.List;

import net.NetClient;

/**
 * Reply of /live-ns/user_center/followList (ApiService.followList).
 */
public class FollowListResponse extends BaseResponse<List<NetClient>> {
}

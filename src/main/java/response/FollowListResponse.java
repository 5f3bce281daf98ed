package response;

/**
 * Reply of /live-ns/user_center/followList (ApiService.followList).
 */
public class FollowListResponse extends BaseResponse {
}

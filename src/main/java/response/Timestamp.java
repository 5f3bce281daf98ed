package response;

import bean.UserInfo;

/**
 * Reply of /platform-ns/v1.0/member/accountInfo (ApiService.accountInfo): the member's profile.
 */
public class Timestamp extends BaseResponse<UserInfo> {
}

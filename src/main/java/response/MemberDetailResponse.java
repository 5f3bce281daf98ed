package response;

import model.User;

/**
 * Reply of /platform-ns/v1.0/member/detail (ApiService.memberDetail): the signed-in user and the name of its account.
 */
public class MemberDetailResponse extends BaseResponse<MemberDetailResponse.Data> {
    public static class Data extends User {
        public String account;
    }
}

package response;

/**
 * Reply of /platform-ns/v1.0/member/detail (ApiService.memberDetail).
 */
public class MemberDetailResponse extends BaseResponse {
}

package request;

/**
 * Request body of /platform-ns/v1.0/member/update (ApiService.updateMember).
 */
public class MemberUpdateRequest {
}

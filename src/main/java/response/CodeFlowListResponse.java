package response;

/**
 * Reply of /platform-ns/v1.0/member/code-flow-list (ApiService.listMemberCodeFlow).
 */
public class CodeFlowListResponse extends BaseResponse {
}

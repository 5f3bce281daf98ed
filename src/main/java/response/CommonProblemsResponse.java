package response;

/**
 * Reply of /platform-ns/v1.0/message/member/common-problems (ApiService.commonProblems).
 */
public class CommonProblemsResponse extends BaseResponse {
}

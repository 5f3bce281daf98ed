package response;

/**
 * Reply of /platform-ns/v1.0/member/accountInfo (ApiService.accountInfo).
 */
public class Timestamp extends BaseResponse {
}

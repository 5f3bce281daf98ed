package response;

/**
 * Reply of /platform-ns/v1.0/member/box-isopen (ApiService.boxIsOpen).
 */
public class BoxOpenResponse extends BaseResponse {
}

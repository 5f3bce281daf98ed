package response;

/**
 * Reply of /platform-ns/v1.0/member/box-isopen (ApiService.boxIsOpen): whether the safe box password is set.
 */
public class BoxOpenResponse extends BaseResponse<Boolean> {
}

package response;

/**
 * Reply shared by ApiService.addMemberBox, ApiService.boxAccount.
 */
public class BoxResponse extends BaseResponse {
}

package request;

/**
 * Request body of /platform-ns/v1.0/member/box-add (ApiService.addMemberBox).
 */
public class BoxAddRequest {
}

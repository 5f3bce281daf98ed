package response;

/**
 * Reply of /platform-ns/v1.0/message/onSite (ApiService.onSite).
 */
public class OnSiteMessageResponse extends BaseResponse {
}

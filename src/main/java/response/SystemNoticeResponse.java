package response;

/**
 * Reply of /platform-ns/v1.0/message/systemNotice (ApiService.systemNotice).
 */
public class SystemNoticeResponse extends BaseResponse {
}

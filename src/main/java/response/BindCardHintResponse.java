package response;

/**
 * Reply of /platform-ns/v1.0/bind-card-hint (ApiService.bindCardHint).
 */
public class BindCardHintResponse extends BaseResponse {
}

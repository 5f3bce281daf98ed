package request;

/**
 * Request body of /platform-ns/v1.0/member/bind-card (ApiService.bindCard).
 */
public class BindCardRequest {
}

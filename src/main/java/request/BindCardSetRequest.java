package request;

/**
 * Request body of /platform-ns/v1.0/member/bind-card-set (ApiService.bindCardSet).
 */
public class BindCardSetRequest {
}

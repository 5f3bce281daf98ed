package response;

/**
 * Reply of /platform-ns/v1.0/member/bind-card-list (ApiService.bindCardList).
 */
public class BindCardListResponse extends BaseResponse {
}

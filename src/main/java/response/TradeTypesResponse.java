package response;

/**
 * Reply of /platform-ns/v1.0/member/tradeTypes (ApiService.tradeTypes).
 */
public class TradeTypesResponse extends BaseResponse {
}

package response;

/**
 * Reply of /live-ns/guardconfig/buyGuardConfig (ApiService.buyGuardConfig).
 */
public class BuyGuardResponse extends BaseResponse {
}

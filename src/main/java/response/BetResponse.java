package response;

/**
 * Reply of /lottery-ns/lottery-out/bet (ApiService.betOut).
 */
public class BetResponse extends BaseResponse {
}

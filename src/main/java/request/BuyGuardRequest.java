package request;

/**
 * Request body of /live-ns/guardconfig/buyGuardConfig (ApiService.buyGuardConfig).
 */
public class BuyGuardRequest {
}

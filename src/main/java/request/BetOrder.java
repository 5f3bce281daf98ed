package request;

/**
 * Request body of /lottery-ns/lottery-out/bet (ApiService.betOut).
 */
public class BetOrder {
}

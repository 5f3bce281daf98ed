package request;

/**
 * Request body shared by ApiService.boxAccount, ApiService.boxSetPass.
 */
public class BetPanel {
}

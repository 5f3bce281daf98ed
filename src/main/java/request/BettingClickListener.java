package request;

/**
 * Request body shared by ApiService.hostInfo, ApiService.newFollow.
 */
public class BettingClickListener {
}

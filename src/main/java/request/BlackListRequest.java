package request;

/**
 * Request body shared by ApiService.addBlack, ApiService.cancelBlack, ApiService.pageBlack.
 */
public class BlackListRequest {
}

package request;

/**
 * Request body of /live-ns/wheel-pool/click (ApiService.wheelPoolClick).
 */
public class Callback {
}

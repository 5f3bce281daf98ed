package request;

/**
 * Request body of /platform-ns/v1.0/esc (ApiService.esc).
 */
public class EscRequest {
}

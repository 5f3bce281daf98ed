package request;

/**
 * Request body shared by ApiService.groupMsg, ApiService.popMsg.
 */
public class MessageRequest {
}

package request;

/**
 * Request of the hot tab's home data; it carries nothing.
 */
public class HomeRequest {
}

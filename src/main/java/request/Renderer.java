package request;

/**
 * Request body shared by ApiService.wheelHistory, ApiService.wheelRule.
 */
public class Renderer {
}

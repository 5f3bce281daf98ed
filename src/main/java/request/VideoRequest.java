package request;

/**
 * Request body shared by ApiService.getSimpleVideo, ApiService.livePayDeduct,
 * ApiService.userVideoAsync.
 */
public class VideoRequest {
}

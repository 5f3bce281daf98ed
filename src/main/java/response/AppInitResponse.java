package response;

/**
 * Reply of /browse-ns/app/init (ApiService.initBrowse).
 */
public class AppInitResponse extends BaseResponse {
}

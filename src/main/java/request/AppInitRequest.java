package request;

/**
 * Request body of /browse-ns/app/init (ApiService.initBrowse).
 */
public class AppInitRequest {
}

package response;

/**
 * Reply of /platform-ns/v1.0/game-typeList (ApiService.gameTypeList).
 */
public class GameTypeListResponse extends BaseResponse {
}

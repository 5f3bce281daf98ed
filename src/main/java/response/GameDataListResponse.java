package response;

/**
 * Reply of /platform-ns/v1.0/member/game-data-list (ApiService.gameDataList).
 */
public class GameDataListResponse extends BaseResponse {
}

package response;

/**
 * Reply of /platform-ns/v1.0/game-types (ApiService.gameTypes).
 */
public class GameTypesResponse extends BaseResponse {
}

package response;

/**
 * Reply of /platform-ns/v1.0/game-platform (ApiService.gamePlatform).
 */
public class GamePlatformResponse extends BaseResponse {
}

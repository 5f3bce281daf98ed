package response;

import java.util.List;

import entity.GameInfo;

/**
 * Reply of /platform-ns/v1.0/game-platform (ApiService.gamePlatform).
 */
public class GamePlatformResponse extends BaseResponse<List<GameInfo>> {
}

package response;

import java.util.List;

import bean.GameType;

/**
 * Reply of /platform-ns/v1.0/game-types (ApiService.gameTypes).
 */
public class GameTypesResponse extends BaseResponse<List<GameType>> {
}

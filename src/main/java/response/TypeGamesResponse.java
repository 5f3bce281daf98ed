package response;

/**
 * Reply of /platform-ns/v1.0/type-games (ApiService.typeGames).
 */
public class TypeGamesResponse extends BaseResponse {
}

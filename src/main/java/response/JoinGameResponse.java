package response;

/**
 * Reply of /platform-ns/v1.0/join_game (ApiService.joinGame).
 */
public class JoinGameResponse extends BaseResponse {
}

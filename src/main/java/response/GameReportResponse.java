package response;

/**
 * Reply of /platform-ns/v1.0/member/game-report (ApiService.gameReport).
 */
public class GameReportResponse extends BaseResponse {
}

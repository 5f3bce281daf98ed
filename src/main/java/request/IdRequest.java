package request;

/**
 * Request body shared by ApiService.activityInfo, ApiService.bindCardCancel,
 * ApiService.gamePlatform, ApiService.joinGame, ApiService.questInfo, ApiService.questReward,
 * ApiService.typeGames.
 */
public class IdRequest {
}

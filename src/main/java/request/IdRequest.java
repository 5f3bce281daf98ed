package request;

/**
 * Request body shared by ApiService.activityInfo, ApiService.bindCardCancel,
 * ApiService.gamePlatform, ApiService.joinGame, ApiService.questInfo, ApiService.questReward,
 * ApiService.typeGames.
 */
public class IdRequest {
    private String id;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}

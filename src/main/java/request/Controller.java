package request;

/**
 * Request body shared by ApiService.contributionRank, ApiService.rankConsumption,
 * ApiService.rprofit: the room.
 */
public class Controller {
    private final int room_id;

    public Controller(int room_id) {
        this.room_id = room_id;
    }
}

package request;

/**
 * Request body of /live-ns/guardconfig/buyGuardConfig (ApiService.buyGuardConfig): the room, the guard, how many months.
 */
public class BuyGuardRequest {
    private final int room_id;
    private final int guard_id;
    private final int month;

    public BuyGuardRequest(int room_id, int guard_id, int month) {
        this.room_id = room_id;
        this.guard_id = guard_id;
        this.month = month;
    }
}

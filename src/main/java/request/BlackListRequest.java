package request;

/**
 * Request body shared by ApiService.addBlack, ApiService.cancelBlack, ApiService.pageBlack: the room and the user
 * (muted or freed).
 */
public class BlackListRequest {
    private final int room_id;
    private final String user_id;
    private final String nick_name;

    public BlackListRequest(int room_id, String user_id, String nick_name) {
        this.room_id = room_id;
        this.user_id = user_id;
        this.nick_name = nick_name;
    }
}

package request;

/**
 * Request body shared by ApiService.groupMsg, ApiService.popMsg: the room and the text.
 */
public class MessageRequest {
    private final int room_id;
    private final String content;

    public MessageRequest(int room_id, String content) {
        this.room_id = room_id;
        this.content = content;
    }
}

package request;

/**
 * Request body shared by ApiService.getSimpleVideo, ApiService.livePayDeduct,
 * ApiService.userVideoAsync: the room.
 */
public class VideoRequest {
    private final int room_id;

    public VideoRequest(int room_id) {
        this.room_id = room_id;
    }
}

package request;

/**
 * Request body of /live-ns/wheel-pool/info (ApiService.wheelPoolInfo): the room whose pool is asked for.
 */
public class WheelPoolInfoRequest {
    private int roomId;

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}

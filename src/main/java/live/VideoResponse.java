package live;

import app.model.api.RoomInfo;
import response.BaseResponse;

/**
 * Reply shared by ApiService.getSimpleVideo, ApiService.userVideoAsync: the room's detail.
 */
public class VideoResponse extends BaseResponse<RoomInfo> {
}

package live;

import response.BaseResponse;

/**
 * Reply shared by ApiService.getSimpleVideo, ApiService.userVideoAsync.
 */
public class VideoResponse extends BaseResponse {
}

package live;

import java.util.List;
import java.util.Map;

import response.BaseResponse;

/**
 * Reply of /live-ns/liveofficer/pageBlack (ApiService.pageBlack): the room's muted users (user_id, nick_name).
 */
public class BlackListResponse extends BaseResponse<List<Map<String, String>>> {
}

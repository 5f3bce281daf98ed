package live;

import java.util.List;

import bean.RoomTabItem;
import response.BaseResponse;

/**
 * Reply of /live-ns/index/classfy-list (ApiService.classifyList): the room categories of the live room's drawer.
 */
public class ClassifyListResponse extends BaseResponse<List<RoomTabItem>> {
}

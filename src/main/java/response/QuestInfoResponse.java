package response;

import java.util.List;

import model.TaskItem;

/**
 * Reply of /platform-ns/v1.0/activity/quest-info (ApiService.questInfo).
 */
public class QuestInfoResponse extends BaseResponse<List<TaskItem>> {
}

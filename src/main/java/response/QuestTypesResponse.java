package response;

import java.util.List;

import models.TaskCategory;

/**
 * Reply of /platform-ns/v1.0/activity/quest-types (ApiService.questTypes).
 */
public class QuestTypesResponse extends BaseResponse<List<TaskCategory>> {
}

package response;

import java.util.List;

import models.TaskCategory;

/**
 * Reply of /platform-ns/v1.0/activity/types (ApiService.activityTypes).
 */
public class ActivityTypesResponse extends BaseResponse<List<TaskCategory>> {
}

package response;

/**
 * Reply of /platform-ns/v1.0/activity/quest-info (ApiService.questInfo).
 */
public class QuestInfoResponse extends BaseResponse {
}

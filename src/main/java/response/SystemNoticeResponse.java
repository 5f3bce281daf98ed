package response;

import java.util.List;

import bean.NoticeItem;

/**
 * Reply of /platform-ns/v1.0/message/systemNotice (ApiService.systemNotice): the system notices.
 */
public class SystemNoticeResponse extends BaseResponse<List<NoticeItem>> {
}

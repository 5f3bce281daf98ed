package response;

import java.util.List;

import bean.NoticeItem;

/**
 * Reply of /platform-ns/v1.0/message/homeNotice (ApiService.homeNotice).
 */
public class HomeNoticeResponse extends BaseResponse<List<NoticeItem>> {
}

package response;

import java.util.List;

import bean.NoticeItem;

/**
 * Reply of /platform-ns/v1.0/message/onSite (ApiService.onSite): the member's own messages.
 */
public class OnSiteMessageResponse extends BaseResponse<List<NoticeItem>> {
}

package response;

import java.util.List;

import bean.NoticeItem;

/**
 * Reply of /platform-ns/v1.0/message/member/common-problems (ApiService.commonProblems): a page of the common questions and their answers.
 */
public class CommonProblemsResponse extends BaseResponse<List<NoticeItem>> {
}

package response;

import java.util.List;

import model.IncomeItem;

/**
 * Reply of /platform-ns/v1.0/member/code-flow-list (ApiService.listMemberCodeFlow): a page of the turnover each
 * deposit asks for and the turnover made.
 */
public class CodeFlowListResponse extends BaseResponse<List<IncomeItem>> {
}

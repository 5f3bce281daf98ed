package response;

import java.util.List;

/**
 * Reply of /platform-ns/v1.0/member/tradeTypes (ApiService.tradeTypes): the names of the kinds of account change.
 */
public class TradeTypesResponse extends BaseResponse<List<String>> {
}

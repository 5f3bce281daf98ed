package response;

import java.util.List;

import model.AccountRecord;

/**
 * Reply of /platform-ns/v1.0/member/account-detail (ApiService.accountDetail): one page of the account's changes.
 */
public class AccountDetailResponse extends BaseResponse<AccountDetailResponse.Data> {
    public static class Data {
        private List<AccountRecord> data;

        public List<AccountRecord> getData() {
            return data;
        }
    }
}

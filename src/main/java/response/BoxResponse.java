package response;

import java.util.List;

import model.AccountRecord;

/**
 * Reply shared by ApiService.addMemberBox, ApiService.boxAccount: the safe box's and the wallet's balances, and a page
 * of the safe box's records.
 */
public class BoxResponse extends BaseResponse<BoxResponse.Data> {
    public static class Data {
        private String box_money;
        private String total_account;
        private List<AccountRecord> list;

        public String getBox_money() {
            return box_money;
        }

        public String getTotal_account() {
            return total_account;
        }

        public List<AccountRecord> getList() {
            return list;
        }
    }
}

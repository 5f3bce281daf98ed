package response;

import java.util.List;

import bean.BankCardBean;

/**
 * Reply of /gold-market/order/member/bind-card-list (ApiService.goldBindCardList): the member's cards, the coins
 * that can be sold and the selling notes.
 */
public class GoldBindCardListResponse extends BaseResponse<GoldBindCardListResponse.Data> {

    public static class Data {
        private List<BankCardBean> resultList;
        private WithdrawInfo rspWithdrawInfo;
        private String desc;

        public List<BankCardBean> getResultList() {
            return resultList;
        }

        public WithdrawInfo getRspWithdrawInfo() {
            return rspWithdrawInfo;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class WithdrawInfo {
        private String total_account;

        public String getTotal_account() {
            return total_account;
        }
    }
}

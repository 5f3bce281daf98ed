/*
 * Carries the member's bound cards and the balance figures together in one data object. Gson fills
 * Data and WithdrawInfo by field name, so the snake_case field names must match the JSON keys
 * exactly.
 */
package response;

import java.util.HashMap;
import java.util.List;

import entity.BankCard;

/**
 * Reply of /platform-ns/v1.0/member/bind-card-list (ApiService.bindCardList).
 */
public class BindCardListResponse extends BaseResponse<BindCardListResponse.Data> {

    public static class Data {
        private List<BankCard> resultList;
        /**
         * Declared as a HashMap rather than a Map, so Gson builds a HashMap here and no key order
         * is kept.
         */
        private HashMap<String, Integer> specialBankInfoMap;
        /**
         * Null when the reply has no rspWithdrawInfo key, so it must be checked before its figures
         * are read.
         */
        private WithdrawInfo rspWithdrawInfo;

        public List<BankCard> getResultList() {
            return resultList;
        }

        public HashMap<String, Integer> getSpecialBankInfoMap() {
            return specialBankInfoMap;
        }

        public WithdrawInfo getRspWithdrawInfo() {
            return rspWithdrawInfo;
        }
    }

    /** The balance figures: total, turnover still needed, withdrawable, and the USDT rate. */
    public static class WithdrawInfo {
        /**
         * These are primitive doubles, so any key missing from the reply reads as 0.0 rather than
         * null.
         */
        private double total_account;
        private double need_beat;
        private double can_withdraw_money;
        private double usdt_withdraw_exchange_rate;

        public double getTotal_account() {
            return total_account;
        }

        public double getNeed_beat() {
            return need_beat;
        }

        public double getCan_withdraw_money() {
            return can_withdraw_money;
        }

        public double getUsdt_withdraw_exchange_rate() {
            return usdt_withdraw_exchange_rate;
        }
    }
}

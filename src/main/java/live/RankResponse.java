package live;

import java.util.List;

import response.BaseResponse;

/**
 * Reply shared by ApiService.contributionRank, ApiService.rankConsumption, ApiService.rprofit: users by value, largest
 * first.
 */
public class RankResponse extends BaseResponse<List<RankResponse.Item>> {
    public static class Item {
        private String nick_name;
        private String value;

        public String getNick_name() {
            return nick_name;
        }

        public String getValue() {
            return value;
        }
    }
}

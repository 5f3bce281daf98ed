package wheel;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-pool/info (ApiService.wheelPoolInfo): the pool's id, its IM group, the price of a flip and
 * the number of cards.
 */
public class WheelPoolInfoResponse extends BaseResponse<WheelPoolInfoResponse.Data> {
    public static class Data {
        private int id;
        private String groupId;
        private double price;
        private int cards;

        public int getId() {
            return id;
        }

        public String getGroupId() {
            return groupId;
        }

        public double getPrice() {
            return price;
        }

        public int getCards() {
            return cards;
        }
    }
}

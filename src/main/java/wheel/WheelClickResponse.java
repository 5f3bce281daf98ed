package wheel;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-pool/click (ApiService.wheelPoolClick): the flip's outcome (status 1 won), the money won and
 * the balance after it.
 */
public class WheelClickResponse extends BaseResponse<WheelClickResponse.Data> {
    public static class Data {
        private int status;
        private float lotteryMoney;
        private double money;

        public int getStatus() {
            return status;
        }

        public float getLotteryMoney() {
            return lotteryMoney;
        }

        public double getMoney() {
            return money;
        }
    }
}

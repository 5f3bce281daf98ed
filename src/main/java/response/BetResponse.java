package response;

/**
 * Reply of /lottery-ns/lottery-out/bet (ApiService.betOut): the balance after the bet.
 */
public class BetResponse extends BaseResponse<BetResponse.Data> {
    public static class Data {
        private double money;

        public double getMoney() {
            return money;
        }
    }
}

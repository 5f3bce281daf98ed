package lottery;

import response.BetResponse;

/**
 * Reply shared by LotteryApi.liuhecaiLiveBet, LotteryApi.placeLiuhecaiBet: the balance after the bet.
 */
public class LotteryBetResponse extends BetResponse {
}

package lottery;

import response.BaseResponse;

/**
 * Reply shared by LotteryApi.liuhecaiLiveBet, LotteryApi.placeLiuhecaiBet.
 */
public class LotteryBetResponse extends BaseResponse {
}

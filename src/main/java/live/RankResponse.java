package live;

import response.BaseResponse;

/**
 * Reply shared by ApiService.contributionRank, ApiService.rankConsumption, ApiService.rprofit.
 */
public class RankResponse extends BaseResponse {
}

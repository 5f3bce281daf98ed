package live;

import java.util.List;

import bean.BannerItem;
import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-live/list (ApiService.listLotteryLive): the lotteries of the room's picker (id, name,
 * icon).
 */
public class LotteryResult extends BaseResponse<List<BannerItem>> {
}

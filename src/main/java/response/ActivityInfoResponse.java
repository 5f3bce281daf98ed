package response;

import java.util.List;

import models.DiscountItem;

/**
 * Reply of /platform-ns/v1.0/activity/info (ApiService.activityInfo).
 */
public class ActivityInfoResponse extends BaseResponse<List<DiscountItem>> {
}

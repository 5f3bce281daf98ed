package response;

import java.util.List;

import bean.BannerItem;

/**
 * Reply of /platform-ns/v1.0/message/banners (ApiService.banners).
 */
public class BannersResponse extends BaseResponse<List<BannerItem>> {
}

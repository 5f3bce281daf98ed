package response;

import java.util.List;

import net.NetClient;

/**
 * Reply of /platform-ns/v1.0/hot-data (ApiService.hotData).
 */
public class HotDataResponse extends BaseResponse<List<NetClient>> {
}

package live;

import response.BaseResponse;

/**
 * Reply shared by ApiService.listProp, ApiService.mountList.
 */
public class PropListResponse extends BaseResponse {
}

package live;

import response.BaseResponse;

/**
 * Reply of /live-ns/index/classfy-list (ApiService.classifyList).
 */
public class ClassifyListResponse extends BaseResponse {
}

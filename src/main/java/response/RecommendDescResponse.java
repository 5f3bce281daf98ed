package response;

import java.util.List;

import model.Renderer;

/**
 * Reply of /platform-ns/v1.0/recommend-desc (ApiService.recommendDesc): the commission rate of each agent level.
 */
public class RecommendDescResponse extends BaseResponse<List<Renderer>> {
}

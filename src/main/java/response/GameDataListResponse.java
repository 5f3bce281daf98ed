/*
 * The payload wraps its list one level down, so callers reach the PlaybackError rows through
 * getData().getData().
 */
package response;

import java.util.List;

import model.PlaybackError;

/**
 * Reply of /platform-ns/v1.0/member/game-data-list (ApiService.gameDataList).
 */
public class GameDataListResponse extends BaseResponse<GameDataListResponse.Data> {

    public static class Data {
        private List<PlaybackError> data;

        public List<PlaybackError> getData() {
            return data;
        }
    }
}

package response;

/**
 * Reply of /live-ns/index/getVideoList (ApiService.videoList): one page of live rooms.
 */
public class NetInitializer extends BaseResponse<NetInitializer.Data> {

    public static class Data {

        private boolean has_next;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }
    }
}

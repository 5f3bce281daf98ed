/*
 * Both the reply and its Data implement Serializable, so Java serialization can write them. That
 * only succeeds if the NetClient elements in the list are serializable too.
 */
package response;

import java.io.Serializable;
import java.util.List;

import net.NetClient;

/**
 * Reply of /live-ns/index/getVideoList (ApiService.videoList): one page of live rooms.
 */
public class NetInitializer extends BaseResponse<NetInitializer.Data> implements Serializable {

    public static class Data implements Serializable {

        /**
         * A primitive boolean, so it reads false when the key is absent.
         */
        private boolean has_next;
        private List<NetClient> list;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<NetClient> getList() {
            return list;
        }
    }
}

package live;

import java.util.List;

import response.BaseResponse;

/**
 * Reply of /live-ns/guardconfig/getGuardConfigList (ApiService.guardConfigList): the guards on sale.
 */
public class GuardConfigListResponse extends BaseResponse<List<GuardConfigListResponse.Guard>> {
    /** A guard: its id, name and price per month. */
    public static class Guard implements java.io.Serializable {
        private int id;
        private String name;
        private int price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }
    }
}

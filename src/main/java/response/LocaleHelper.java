package response;

import com.quanelin.myframe.bean.AgentItem;

import java.util.List;

/**
 * Reply of /platform-ns/v1.0/recommend-user-log (ApiService.recommendUserLog): one page of the
 * user's promotion records.
 */
public class LocaleHelper extends BaseResponse<LocaleHelper.Data> {

    public static class Data {

        private List<AgentItem> data;

        public List<AgentItem> getData() {
            return data;
        }

        public void setData(List<AgentItem> data) {
            this.data = data;
        }
    }
}

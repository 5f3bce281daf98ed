package response;

import java.util.List;

import model.CleanItem;

/**
 * Reply shared by ApiService.codeClean, ApiService.codeCleanDetail: the turnover of each game not washed yet and what
 * washing it pays, in all.
 */
public class CodeCleanResponse extends BaseResponse<CodeCleanResponse.Data> {
    public static class Data {
        private String total;
        private List<CleanItem> list;

        public String getTotal() {
            return total;
        }

        public List<CleanItem> getList() {
            return list;
        }
    }
}

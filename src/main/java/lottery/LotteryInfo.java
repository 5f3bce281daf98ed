package lottery;

import java.util.List;

import model.MethodData;
import response.BaseResponse;

/**
 * Reply of /lottery-ns/lottery-hk6he/new6hecaiInit (LotteryApi.new6hecaiInit): the last draw (numbers and their
 * zodiacs, comma separated), the seconds to the next draw, and the play methods.
 */
public class LotteryInfo extends BaseResponse<LotteryInfo.Data> {
    public static class Data {
        private Issue issuevo;
        private List<MethodData> methodDataModels;

        public Issue getIssuevo() {
            return issuevo;
        }

        public List<MethodData> getMethodDataModels() {
            return methodDataModels;
        }
    }

    public static class Issue {
        private String codeJust;
        private String codeJustDesc;
        private int countdown;

        public String getCodeJust() {
            return codeJust;
        }

        public String getCodeJustDesc() {
            return codeJustDesc;
        }

        public int getCountdown() {
            return countdown;
        }
    }
}

/*
 * Fetches one lottery's eleven latest draws and hands them to the trend fragment as one of two
 * card models. Both public loaders go through loadDraws, whose flag picks the model. mView must be
 * a Fragment, a LifecycleOwner and a TrendFragment, because loadDraws casts it to each.
 */
package trend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;

import api.LotteryApi;
import app.dispatch.ToastUtil;
import app.net.NetManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import bean.SumTotalData;
import bean.TotalCodeData;
import lottery.LotteryIssueRecordResponse;
import lotteryparam.BetRecordsRequest;

/**
 * The trend cards of a lottery (its screen's extra "LOTTERY_ID"), from its last eleven draws.
 */
public class TrendPresenter extends BasePresenter {

    public void loadTotalCodes() {
        loadDraws(true);
    }

    public void loadSumTotals() {
        loadDraws(false);
    }

    void loadDraws(boolean totalCodes) {
        BetRecordsRequest request = new BetRecordsRequest();
        // The id comes from the hosting activity's intent, so the fragment must be attached
        // (requireActivity throws otherwise); a missing extra sends 0.
        request.setLotteryId(((Fragment) mView).requireActivity().getIntent().getIntExtra("LOTTERY_ID", 0));
        request.setPageNum(1);
        // Page 1 of size 11 asks for the same eleven-draw list for both card models.
        request.setPageSize(11);
        CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(LotteryApi.class).liuhecaiIssueRecord(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LotteryIssueRecordResponse response = (LotteryIssueRecordResponse) data;
                        // A reply marked unsuccessful only shows its message; otherwise the flag
                        // captured by loadDraws picks which model is built from the data list.
                        if (!response.isSuccess()) {
                            ToastUtil.show(response.getMsg());
                        } else if (totalCodes) {
                            ((TrendFragment) mView).bindTotalCodeData(new TotalCodeData(response.getData().getData()));
                        } else {
                            ((TrendFragment) mView).bindSumTotalData(new SumTotalData(response.getData().getData()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }
}

/*
 * liveIssueRecord is sent with the caller's IssueRecordRequest and bound to the attached view.
 * That view must be a LotteryDetailListActivity as well as a LifecycleOwner. The reply goes to
 * showLotteryDetail with no code check.
 */
package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import request.IssueRecordRequest;
import response.IssueRecordResponse;

/**
 * Loads one page of a lottery's draw history.
 */
public class LotteryDetailPresenter extends BasePresenter {

    public void loadDetail(IssueRecordRequest request) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().liveIssueRecord(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((LotteryDetailListActivity) mView).showLotteryDetail((IssueRecordResponse) data);
                    }

                    // On failure only requestChangeLine runs; the activity gets no call and no
                    // toast is shown.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}

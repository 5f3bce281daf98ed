/*
 * Loads a page of an outside lottery's draw results with the given params through
 * HotPresenter.api(), wrapped by CardImageRegistrar.bind with the view as LifecycleOwner, and
 * hands the reply to OpenLotteryDetailFragment.onDataLoaded.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;

import app.dispatch.ToastUtil;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import presenters.HotPresenter;
import request.RequestParams;
import response.OutIssueRecordResponse;

/**
 * Pages of the draw results of an outside lottery.
 */
public class OpenLotteryPresenter extends BasePresenter {

    public void loadData(RequestParams params) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().outIssueRecord(params).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((OpenLotteryDetailFragment) mView).onDataLoaded((OutIssueRecordResponse) data);
                    }

                    // A failure passes the throwable to requestChangeLine and toasts the message
                    // without calling the fragment, so onDataLoaded only receives actual replies.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }
}

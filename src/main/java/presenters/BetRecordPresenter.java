/*
 * Each load binds betRecordOut to the attached view, which must be a MyBetFragment, and hands the
 * reply to onRecordLoaded as a BetRecordResponse. A failure goes to requestChangeLine, then to a
 * toast of its message.
 */
package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;

import app.dispatch.ToastUtil;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import request.RequestParams;
import response.BetRecordResponse;

/**
 * Pages of the user's bets on an outside lottery.
 */
public class BetRecordPresenter extends BasePresenter {
    public RequestParams listParams;

    public void setListParams(RequestParams params) {
        listParams = params;
    }

    /**
     * Sends the params as given, so a refresh differs from a load only in what the caller puts in
     * them.
     */
    public void refreshRecords(RequestParams params) {
        loadRecords(params);
    }

    public void loadRecords(RequestParams params) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().betRecordOut(params).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    // Every reply is passed on whatever its code, so the fragment must handle an
                    // error code itself.
                    @Override
                    public void onSuccess(Object data) {
                        ((MyBetFragment) mView).onRecordLoaded((BetRecordResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ToastUtil.show(msg);
                    }
                });
    }
}

/*
 * Reads the balance on each game platform and moves a platform's balance out, each call wrapped by
 * CardImageRegistrar.bind with the view as LifecycleOwner. A transfer's success toasts the
 * server's message and calls loadBalance(), so the view shows the new amounts. Both failures hide
 * the loading indicator and pass the throwable to requestChangeLine.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.dispatch.ToastUtil;
import app.net.ResponseCallback;
import base.BaseActivity;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contract.GameBalanceView;
import presenters.HotPresenter;
import request.EscRequest;
import response.BalanceResponse;
import response.BaseResponse;

/**
 * Loads the balance on each game platform and moves a platform's balance out (/platform-ns/v1.0/esc), then reloads.
 */
public class GameBalancePresenter extends BasePresenter {

    public void loadBalance() {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().balance().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((GameBalanceView) mView).onBalanceLoaded((BalanceResponse) data);
                    }

                    // mView must be both a GameBalanceView and a BaseActivity for both paths to
                    // work.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ((BaseActivity) mView).hideLoading();
                        requestChangeLine(t);
                    }
                });
    }

    public void transferOut(EscRequest request) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().esc(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The toast shows the reply's message, and the reload runs for any reply
                        // that reaches onSuccess.
                        ToastUtil.show(((BaseResponse) data).getMsg());
                        loadBalance();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ((BaseActivity) mView).hideLoading();
                        requestChangeLine(t);
                    }
                });
    }
}

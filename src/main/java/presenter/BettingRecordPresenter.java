/*
 * Requests the game types through HotPresenter.api(), wrapped by CardImageRegistrar.bind with the
 * view as LifecycleOwner, and passes the reply to the view's showTabs.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.net.ResponseCallback;
import base.BaseActivity;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contract.BettingRecordView;
import presenters.HotPresenter;
import response.GameTypesResponse;

/**
 * Loads the game types that the betting records screen shows as tabs.
 */
public class BettingRecordPresenter extends BasePresenter {

    public void loadGameTypes() {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().gameTypes().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((BettingRecordView) mView).showTabs((GameTypesResponse) data);
                    }

                    // On failure the loading indicator is hidden, which needs mView to be a
                    // BaseActivity as well as a BettingRecordView; the throwable then goes to
                    // requestChangeLine and no message is shown.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        ((BaseActivity) mView).hideLoading();
                        requestChangeLine(t);
                    }
                });
    }
}

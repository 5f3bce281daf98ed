/*
 * One call asks the shared HotPresenter API for a page of recharge records and leaves delivery to
 * the PresenterCallback it subscribes.
 */
package rechargepresenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.presenter.PresenterCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import presenters.HotPresenter;
import request.RechargeLogRequest;

/**
 * Loads a page of recharge records; PresenterCallback kind 7 hands them to OnlineRechargeFragment.
 */
public class OnlineRechargePresenter extends BasePresenter {

    /**
     * mView is cast to LifecycleOwner for CardImageRegistrar.bind, so the view must be one; page
     * size and recharge kind come only from the request.
     */
    public void loadRecords(RechargeLogRequest request) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().rechargeLog(request).compose(RxTransformers.ioMain))
                .subscribe(new PresenterCallback(this, 7));
    }
}

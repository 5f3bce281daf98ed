/*
 * One call with no parameters goes to the shared HotPresenter API, and a PresenterCallback takes
 * the reply.
 */
package rechargepresenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.presenter.PresenterCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import presenters.HotPresenter;

/**
 * Loads the agent recharge lines; PresenterCallback kind 8 hands them to PersonFragment.
 */
public class PersonPresenter extends BasePresenter {

    /**
     * mView is cast to LifecycleOwner for CardImageRegistrar.bind before the subscription, so the
     * view must be one.
     */
    public void loadLines() {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().rechargeAccountPage().compose(RxTransformers.ioMain))
                .subscribe(new PresenterCallback(this, 8));
    }
}

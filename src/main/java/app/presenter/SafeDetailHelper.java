package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import io.reactivex.Observable;
import presenters.HotPresenter;
import request.BetPanel;

/**
 * Presenter of the safe box details (SafeDetailFragment); app.presenter.PresenterCallback, kind 2, hands its view each reply.
 */
public class SafeDetailHelper extends BasePresenter {
    /** The balances and a page of the safe box's records (/member/box-account). */
    public void requestSafeDetail(BetPanel request) {
        send(HotPresenter.api().boxAccount(request));
    }

    void send(Observable<?> source) {
        CardImageRegistrar.bind((LifecycleOwner) mView, source.compose(RxTransformers.ioMain)).subscribe(new PresenterCallback(this, 2));
    }
}

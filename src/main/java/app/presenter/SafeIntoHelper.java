package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import io.reactivex.Observable;
import presenters.HotPresenter;
import request.BetPanel;
import request.BoxAddRequest;

/**
 * Presenter of moving money into the safe box (SafeIntoFragment); app.presenter.PresenterCallback, kind 3, hands its view each reply.
 */
public class SafeIntoHelper extends BasePresenter {
    /** The balances and a page of the safe box's records (/member/box-account). */
    public void load(BetPanel request) {
        send(HotPresenter.api().boxAccount(request));
    }

    /** Moves money into or out of the safe box (/member/box-add). */
    public void move(BoxAddRequest request) {
        send(HotPresenter.api().addMemberBox(request));
    }

    void send(Observable<?> source) {
        CardImageRegistrar.bind((LifecycleOwner) mView, source.compose(RxTransformers.ioMain)).subscribe(new PresenterCallback(this, 3));
    }
}

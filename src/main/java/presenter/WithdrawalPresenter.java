package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.presenter.WithdrawalCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import io.reactivex.Observable;
import presenters.HotPresenter;
import request.AmountRequest;
import response.WithdrawalPassword;

/**
 * The withdraw screen's requests; WithdrawalCallback hands each reply to WithdrawalSelfFragment by kind: 0 cards,
 * 1 whether a withdrawal password is set, 2 the password check, 3 the withdrawal.
 */
public class WithdrawalPresenter extends BasePresenter {

    public void fetchBankCards() {
        send(HotPresenter.api().bindCardList(), 0);
    }

    public void loadData() {
        send(HotPresenter.api().withdrawalIsOpen(), 1);
    }

    public void checkPassword(WithdrawalPassword request) {
        send(HotPresenter.api().withdrawalPass(request), 2);
    }

    public void bindCardInfo(AmountRequest request) {
        send(HotPresenter.api().bankCardWithdraw(request), 3);
    }

    void send(Observable<?> source, int kind) {
        CardImageRegistrar.bind((LifecycleOwner) mView, source.compose(RxTransformers.ioMain))
                .subscribe(new WithdrawalCallback(this, kind));
    }
}

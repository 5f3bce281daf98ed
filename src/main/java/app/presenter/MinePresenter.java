package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import io.reactivex.Observable;
import presenters.HotPresenter;

/**
 * The Mine tab's refreshes: wallet (/member/money), profile (/member/detail) and withdraw status
 * (/member/Withdrawal-isopen). Each keeps its latest reply.
 */
public class MinePresenter extends BasePresenter {
    public Object wallet, profile, status;

    public void refreshWallet() {
        load(HotPresenter.api().memberMoney(), 0);
    }

    public void refreshProfile() {
        load(HotPresenter.api().memberDetail(), 1);
    }

    public void refreshStatus() {
        load(HotPresenter.api().withdrawalIsOpen(), 2);
    }

    void load(Observable<?> source, int kind) {
        CardImageRegistrar.bind((LifecycleOwner) mView, source.compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (kind == 0) {
                            wallet = data;
                        } else if (kind == 1) {
                            profile = data;
                        } else {
                            status = data;
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}

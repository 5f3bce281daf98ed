package app.presenter;

import api.ApiService;
import app.model.WithdrawalDetailResponse;
import app.net.NetManager;
import app.request.WithdrawalRequest;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

public class WithdrawalRequestPresenter extends BasePresenter {

    public void requestWithdrawal(WithdrawalRequest request) {
        // No request is made when Retrofit is absent.
        if (NetManager.getRetrofit() == null) return;
        Observable<WithdrawalDetailResponse> source = NetManager.getRetrofit()
                .create(ApiService.class)
                .listMemberCodeFlow(request)
                .compose(RxTransformers.ioMain);
        // Kind 6 makes PresenterCallback cast this presenter to WithdrawalRequestPresenter and
        // show results in a WithdrawalDetailsFragment.
        CardImageRegistrar.bind((app.lifecycle.LifecycleView) mView, source)
                .subscribe(new PresenterCallback(this, 6));
    }

}

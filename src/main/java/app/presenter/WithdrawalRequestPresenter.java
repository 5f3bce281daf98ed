/*
 * Loads one page of member code flow records for a PageRequest and hands it to PresenterCallback
 * kind 6. That callback shows it on WithdrawalDetailsFragment while mView is set. The request is
 * skipped when NetManager.getRetrofit() is null.
 */
package app.presenter;

import api.ApiService;
import app.net.NetManager;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;
import request.PageRequest;
import response.CodeFlowListResponse;

public class WithdrawalRequestPresenter extends BasePresenter {

    public void requestWithdrawal(PageRequest request) {
        if (NetManager.getRetrofit() == null) return;
        Observable<CodeFlowListResponse> source = NetManager.getRetrofit()
                .create(ApiService.class)
                .listMemberCodeFlow(request)
                .compose(RxTransformers.ioMain);
        // mView must be a LifecycleOwner here, or the cast throws before subscribing.
        CardImageRegistrar.bind((androidx.lifecycle.LifecycleOwner) mView, source)
                .subscribe(new PresenterCallback(this, 6));
    }

}

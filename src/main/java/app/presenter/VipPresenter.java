/*
 * Requests the VIP gift information and hands it to PresenterCallback kind 5. That callback shows
 * it on VipDetailFragment, or on failure hides loading, in both cases only while mView is set.
 */
package app.presenter;

import api.ApiService;
import app.net.NetManager;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;
import response.VipGiftInfoResponse;

public class VipPresenter extends BasePresenter  {

    public void loadVipDetail() {
        if (NetManager.getRetrofit() == null) return;
        Observable<VipGiftInfoResponse> source = NetManager.getRetrofit()
                .create(ApiService.class)
                .vipGiftInfo()
                .compose(RxTransformers.ioMain);
        // mView must be a LifecycleOwner for this cast to succeed.
        CardImageRegistrar.bind((androidx.lifecycle.LifecycleOwner) mView, source)
                .subscribe(new PresenterCallback(this, 5));
    }
}

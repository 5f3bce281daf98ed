package app.presenter;

import api.ApiService;
import app.net.NetManager;
import app.request.OnlineRechargeRequest;
import app.request.UnlineRechargeRequest;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

/**
 * submitOnlineRecharge uses RechargeCallback kind 0, submitUnlineRecharge kind 1.
 */
public class RechargePresenter extends BasePresenter {

    public void submitOnlineRecharge(OnlineRechargeRequest request) {
        // With no Retrofit instance the submission is dropped silently and no callback runs.
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .gameDataList(request)
                .compose(RxTransformers.ioMain);
        // mView must implement app.lifecycle.LifecycleView, or the cast throws.
        CardImageRegistrar.bind((app.lifecycle.LifecycleView) mView, source)
                .subscribe(new RechargeCallback(this, 0));
    }

    public void submitUnlineRecharge(UnlineRechargeRequest request) {
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .gamePlatform(request)
                .compose(RxTransformers.ioMain);
        CardImageRegistrar.bind((app.lifecycle.LifecycleView) mView, source)
                .subscribe(new RechargeCallback(this, 1));
    }
}

/*
 * Starts three recharge requests. Each method returns at once when NetManager.getRetrofit() is
 * null. Otherwise it builds the ApiService call, composes RxTransformers.ioMain, binds the stream
 * to mView through CardImageRegistrar and subscribes a kind-tagged callback. The two submit
 * methods use RechargeCallback kinds 0 and 1, and loadPage uses PresenterCallback kind 9.
 */
package app.presenter;

import request.RechargeLogRequest;

import api.ApiService;
import app.net.NetManager;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;
import request.GameDataRequest;
import request.IdRequest;

public class RechargePresenter extends BasePresenter {

    public void submitOnlineRecharge(GameDataRequest request) {
        // When Retrofit is not ready, nothing is subscribed, so the view gets neither data nor a
        // failure callback that could hide its loading state.
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .gameDataList(request)
                .compose(RxTransformers.ioMain);
        // mView must be a LifecycleOwner, or the cast throws.
        CardImageRegistrar.bind((androidx.lifecycle.LifecycleOwner) mView, source)
                .subscribe(new RechargeCallback(this, 0));
    }

    /** A page of the bank transfer recharges; PresenterCallback kind 9 hands it to UnlineRechargeFragment. */
    public void loadPage(RechargeLogRequest request) {
        if (NetManager.getRetrofit() == null) return;
        CardImageRegistrar.bind((androidx.lifecycle.LifecycleOwner) mView, NetManager.getRetrofit().create(ApiService.class)
                .rechargeLog(request).compose(RxTransformers.ioMain)).subscribe(new PresenterCallback(this, 9));
    }

    /**
     * The gamePlatform result goes to RechargeCallback kind 1, which must expect that response
     * type.
     */
    public void submitUnlineRecharge(IdRequest request) {
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .gamePlatform(request)
                .compose(RxTransformers.ioMain);
        CardImageRegistrar.bind((androidx.lifecycle.LifecycleOwner) mView, source)
                .subscribe(new RechargeCallback(this, 1));
    }
}

package app.presenter;

import api.ApiService;
import app.callback.TransferCallback;
import app.net.NetManager;
import app.request.TransferRequest;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

public class TransferPresenter extends BasePresenter {


    public void requestTransfer(TransferRequest request) {
        // Returns silently, with no callback, when Retrofit is absent.
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .waiters(request)
                .compose(RxTransformers.ioMain);
        // mView must implement app.lifecycle.LifecycleView; the response goes to TransferCallback
        // tagged 26.
        CardImageRegistrar.bind((app.lifecycle.LifecycleView) mView, source)
                .subscribe(new TransferCallback(this, 26));
    }
}

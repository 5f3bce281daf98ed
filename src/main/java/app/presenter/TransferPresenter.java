/*
 * Sends one waiters request built from a WaitersRequest and subscribes TransferCallback to it.
 * Nothing is sent while NetManager.getRetrofit() returns null.
 */
package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import api.ApiService;
import app.callback.TransferCallback;
import app.net.NetManager;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;
import request.WaitersRequest;

public class TransferPresenter extends BasePresenter {


    public void requestTransfer(WaitersRequest request) {
        // An early return here means TransferCallback is never invoked, for success or for
        // failure.
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .waiters(request)
                .compose(RxTransformers.ioMain);
        // mView must be a LifecycleOwner; the response goes to TransferCallback
        // tagged 26.
        CardImageRegistrar.bind((LifecycleOwner) mView, source)
                .subscribe(new TransferCallback(this, 26));
    }
}

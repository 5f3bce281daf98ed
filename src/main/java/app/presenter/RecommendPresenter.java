/*
 * Loads three recommendation datasets and hands each one to RecommendCallback under its own kind:
 * recommendDesc as 0, recommendRewards as 1 and recommendInfo as 2. Every method skips the request
 * when NetManager.getRetrofit() is null.
 */
package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import api.ApiService;
import app.net.NetManager;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

public class RecommendPresenter extends BasePresenter {

    public void loadHistory() {
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .recommendInfo()
                .compose(RxTransformers.ioMain);
        // mView must implement LifecycleOwner, or this cast throws before the request is
        // subscribed.
        CardImageRegistrar.bind((LifecycleOwner) mView, source)
                .subscribe(new RecommendCallback(this, 2));
    }

    public void loadPending() {
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .recommendRewards()
                .compose(RxTransformers.ioMain);
        // Kind 1 tells RecommendCallback that this stream carries the recommendRewards response.
        CardImageRegistrar.bind((LifecycleOwner) mView, source)
                .subscribe(new RecommendCallback(this, 1));
    }

    public void loadRecords() {
        if (NetManager.getRetrofit() == null) return;
        Observable source = NetManager.getRetrofit()
                .create(ApiService.class)
                .recommendDesc()
                .compose(RxTransformers.ioMain);
        // Kind 0 tells RecommendCallback that this stream carries the recommendDesc response.
        CardImageRegistrar.bind((LifecycleOwner) mView, source)
                .subscribe(new RecommendCallback(this, 0));
    }
}

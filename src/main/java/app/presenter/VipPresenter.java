package app.presenter;

import api.ApiService;
import app.model.VipResponse;
import app.net.NetManager;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

public class VipPresenter extends BasePresenter  {

    public void loadVipDetail() {
        if (NetManager.getRetrofit() == null) return;
        Observable<VipResponse> source = NetManager.getRetrofit()
                .create(ApiService.class)
                .vipGiftInfo()
                .compose(RxTransformers.ioMain);
        // Kind 5 makes PresenterCallback show results in a VipDetailFragment, skipped when the
        // view is null.
        CardImageRegistrar.bind((app.lifecycle.LifecycleView) mView, source)
                .subscribe(new PresenterCallback(this, 5));
    }
}

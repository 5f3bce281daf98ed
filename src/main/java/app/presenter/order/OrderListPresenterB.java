/*
 * Starts the goldList and goldLock requests in the same way as OrderListPresenter, but subscribes
 * a ResultCallback: id 0 reads a GoldListResponse and id 1 reads a GoldOrderResponse for a
 * MarketOrderView. Each method returns without a request when NetManager has no Retrofit instance.
 * Each casts mView to LifecycleOwner for the binding.
 */
package app.presenter.order;

import io.reactivex.Observable;

import request.GoldListRequest;
import request.ResultPanel;

import contract.ViewContract;

import androidx.lifecycle.LifecycleOwner;

import api.ApiService;

import com.uber.autodispose.ObservableSubscribeProxy;

import app.rx.RxTransformers;

import app.net.NetManager;

import app.ui.holder.CardImageRegistrar;

import com.quanelin.myframe.base.BasePresenter;

public final class OrderListPresenterB extends BasePresenter {
    public OrderListPresenterB() {
        super();
    }

    public final void loadDetailB(GoldListRequest detailQuery) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        Observable observableGoldList = ((ApiService) NetManager.getRetrofit().create(ApiService.class)).goldList(detailQuery).compose(RxTransformers.ioMain);
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) this.mView, observableGoldList)).subscribe(new ResultCallback(this, 0));
    }

    public final void loadStatusB(ResultPanel resultPanel) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        // Id 1 falls into ResultCallback's default branch, so success goes to onCreateOrder and
        // failure to onEmptyData.
        Observable observableGoldLock = ((ApiService) NetManager.getRetrofit().create(ApiService.class)).goldLock(resultPanel).compose(RxTransformers.ioMain);
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) this.mView, observableGoldLock)).subscribe(new ResultCallback(this, 1));
    }

    // Gives the callbacks in this package access to the inherited view.
    public static ViewContract viewOf(OrderListPresenterB presenter) {
        return presenter.mView;
    }
}

/*
 * Starts order requests through the ApiService that Retrofit builds, and routes each response to
 * an OrderCallback whose id tells it how to read the result: loadOrderDetail uses 0,
 * loadOrderStatus 1 and loadOrderList 2. Every load method composes RxTransformers.ioMain onto the
 * call, binds it with CardImageRegistrar.bind to the view cast as LifecycleOwner, and subscribes.
 * viewOf hands the inherited mView to the callbacks when they fire.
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

public final class OrderListPresenter extends BasePresenter {
    public OrderListPresenter() {
        super();
    }

    public final void loadOrderList(ResultPanel resultPanel) {
        // Without a Retrofit instance no request is made and no callback is created, so the view
        // gets neither a success nor a failure.
        if (NetManager.getRetrofit() == null) {
            return;
        }
        // Casting mView to LifecycleOwner throws ClassCastException if the view is not one.
        Observable observableGoldReceipt = ((ApiService) NetManager.getRetrofit().create(ApiService.class)).goldReceipt(resultPanel).compose(RxTransformers.ioMain);
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) this.mView, observableGoldReceipt)).subscribe(new OrderCallback(this, 2));
    }

    /**
     * Id 0 makes OrderCallback read the result as a GoldListResponse.
     */
    public final void loadOrderDetail(GoldListRequest detailQuery) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        Observable observableGoldList = ((ApiService) NetManager.getRetrofit().create(ApiService.class)).goldList(detailQuery).compose(RxTransformers.ioMain);
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) this.mView, observableGoldList)).subscribe(new OrderCallback(this, 0));
    }

    public final void loadOrderStatus(ResultPanel resultPanel) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        // Id 1 makes OrderCallback read the goldReceiptDetail result as a
        // GoldReceiptDetailResponse.
        Observable observableGoldReceiptDetail = ((ApiService) NetManager.getRetrofit().create(ApiService.class)).goldReceiptDetail(resultPanel).compose(RxTransformers.ioMain);
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) this.mView, observableGoldReceiptDetail)).subscribe(new OrderCallback(this, 1));
    }

    // Gives the callbacks in this package access to the inherited view.
    public static ViewContract viewOf(OrderListPresenter presenter) {
        return presenter.mView;
    }
}

package app.presenter.order;

import io.reactivex.Observable;

import request.DetailQuery;
import request.ResultPanel;

import contract.ViewContract;

import baseview.BaseView;

import api.ApiService;

import rxhandle.ObservableHandle;

import transformers.RxTransformers;

import network.NetworkManager;

import app.ui.holder.CardImageRegistrar;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Each load tags its OrderCallback with an id: 0 for goldList, 1 for goldReceiptDetail, 2 for
 * goldReceipt. OrderCallback casts the result according to that id.
 */
public final class OrderListPresenter extends BasePresenter {
    public OrderListPresenter() {
        super();
    }

    public final void loadOrderList(ResultPanel resultPanel) {
        // Without a Retrofit client the request is skipped silently, so no callback runs and the
        // view gets no error.
        if (NetworkManager.getRetrofitClient() == null) {
            return;
        }
        Observable observableGoldReceipt = ((ApiService) NetworkManager.getRetrofitClient().create(ApiService.class)).goldReceipt(resultPanel).compose(RxTransformers.SCHEDULER_TRANSFORMER);
        ((ObservableHandle) CardImageRegistrar.bind((BaseView) this.mView, observableGoldReceipt)).subscribe(new OrderCallback(this, 2));
    }

    /**
     * Id 0 makes OrderCallback read the result as an OrderPage.
     */
    public final void loadOrderDetail(DetailQuery detailQuery) {
        if (NetworkManager.getRetrofitClient() == null) {
            return;
        }
        Observable observableGoldList = ((ApiService) NetworkManager.getRetrofitClient().create(ApiService.class)).goldList(detailQuery).compose(RxTransformers.SCHEDULER_TRANSFORMER);
        ((ObservableHandle) CardImageRegistrar.bind((BaseView) this.mView, observableGoldList)).subscribe(new OrderCallback(this, 0));
    }

    public final void loadOrderStatus(ResultPanel resultPanel) {
        if (NetworkManager.getRetrofitClient() == null) {
            return;
        }
        Observable observableGoldReceiptDetail = ((ApiService) NetworkManager.getRetrofitClient().create(ApiService.class)).goldReceiptDetail(resultPanel).compose(RxTransformers.SCHEDULER_TRANSFORMER);
        ((ObservableHandle) CardImageRegistrar.bind((BaseView) this.mView, observableGoldReceiptDetail)).subscribe(new OrderCallback(this, 1));
    }

    // Gives the callbacks in this package access to the inherited view.
    public static ViewContract viewOf(OrderListPresenter presenter) {
        return presenter.mView;
    }
}

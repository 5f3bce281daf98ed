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

public final class OrderListPresenterB extends BasePresenter {
    public OrderListPresenterB() {
        super();
    }

    public final void loadDetailB(DetailQuery detailQuery) {
        // Returns silently without a Retrofit client, and the view is not notified.
        if (NetworkManager.getRetrofitClient() == null) {
            return;
        }
        // With id 0, ResultCallback reads the result as an OrderPage.
        Observable observableGoldList = ((ApiService) NetworkManager.getRetrofitClient().create(ApiService.class)).goldList(detailQuery).compose(RxTransformers.SCHEDULER_TRANSFORMER);
        ((ObservableHandle) CardImageRegistrar.bind((BaseView) this.mView, observableGoldList)).subscribe(new ResultCallback(this, 0));
    }

    public final void loadStatusB(ResultPanel resultPanel) {
        if (NetworkManager.getRetrofitClient() == null) {
            return;
        }
        // Id 1 falls into ResultCallback's default branch, which expects a PaymentCode.
        Observable observableGoldLock = ((ApiService) NetworkManager.getRetrofitClient().create(ApiService.class)).goldLock(resultPanel).compose(RxTransformers.SCHEDULER_TRANSFORMER);
        ((ObservableHandle) CardImageRegistrar.bind((BaseView) this.mView, observableGoldLock)).subscribe(new ResultCallback(this, 1));
    }

    // Gives the callbacks in this package access to the inherited view.
    public static ViewContract viewOf(OrderListPresenterB presenter) {
        return presenter.mView;
    }
}

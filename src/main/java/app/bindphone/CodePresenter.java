/*
 * Requests checkUpdate from ApiService, tied to the view's lifecycle and composed with ioMain, and
 * passes the result to a PresenterCallback tagged 10. Static accessors expose mView to outside
 * callers.
 */
package app.bindphone;

import contract.ViewContract;

import app.net.NetManager;

import androidx.lifecycle.LifecycleOwner;

import app.rx.RxTransformers;

import app.ui.holder.CardImageRegistrar;

import com.uber.autodispose.ObservableSubscribeProxy;

import app.callback.PresenterCallback;

import api.ApiService;

import com.quanelin.myframe.base.BasePresenter;

public final class CodePresenter extends BasePresenter {

    /**
     * Returns early without a request when no Retrofit instance exists. mView must be a
     * LifecycleOwner for the cast to succeed.
     */
    public void fetchCode() {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(ApiService.class).checkUpdate().compose(RxTransformers.ioMain))).subscribe(new PresenterCallback(this, 10));
    }

    /**
     * Reads mView into a local and returns nothing.
     */
    public static void viewOfLocal(CodePresenter presenter) {
        ViewContract viewContract = presenter.mView;
    }

    public static ViewContract viewOf(CodePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfSelf(CodePresenter presenter) {
        return presenter.mView;
    }
}

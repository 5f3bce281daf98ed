package app.bindphone;

import app.mvp.ViewContract;

import app.http.HttpManager;

import app.lifecycle.LifecycleView;

import app.rx.SchedulerTransformers;

import app.ui.holder.CardImageRegistrar;

import app.observer.ApiObserver;

import app.callback.PresenterCallback;

import api.ApiService;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Presenter that issues a single checkUpdate request bound to the view's lifecycle.
 */
public final class CodePresenter extends BasePresenter {

    public void fetchCode() {
        // Returns silently when no Retrofit instance exists, so no callback ever fires.
        if (HttpManager.getRetrofit() == null) {
            return;
        }
        ((ApiObserver) CardImageRegistrar.bind((LifecycleView) mView, HttpManager.getRetrofit().create(ApiService.class).checkUpdate().compose(SchedulerTransformers.IO_MAIN))).subscribe(new PresenterCallback(this, 10));
    }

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

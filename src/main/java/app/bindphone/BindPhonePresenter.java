package app.bindphone;

import app.request.RetryPolicy;
import app.request.VerifyRequest;

import app.mvp.ViewContract;

import app.http.HttpManager;

import app.lifecycle.LifecycleView;

import app.rx.SchedulerTransformers;

import app.ui.holder.CardImageRegistrar;

import app.observer.ApiObserver;

import api.ApiService;

import com.quanelin.myframe.base.BasePresenter;

/**
 * Each request is bound to the view's lifecycle and delivered on the main thread.
 */
public final class BindPhonePresenter extends BasePresenter {

    public void sendSms(RetryPolicy body) {
        // Without a Retrofit instance the call returns with no callback, so the view gets neither
        // success nor failure.
        if (HttpManager.getRetrofit() == null) {
            return;
        }
        ((ApiObserver) CardImageRegistrar.bind((LifecycleView) mView, HttpManager.getRetrofit()
                .create(ApiService.class)
                .bindMobile(body).compose(SchedulerTransformers.IO_MAIN))).subscribe(new SendCodeCallback(BindPhonePresenter.this, 0));
    }

    /**
     * Uses callback type 1, so a success only shows a toast and nothing is forwarded to the
     * activity.
     */
    public void sendVoiceCode(VerifyRequest info) {
        if (HttpManager.getRetrofit() == null) {
            return;
        }
        ((ApiObserver) CardImageRegistrar.bind((LifecycleView) mView, HttpManager.getRetrofit()
                .create(ApiService.class)
                .platVerify(info).compose(SchedulerTransformers.IO_MAIN))).subscribe(new SendCodeCallback(BindPhonePresenter.this, 1));
    }

    /**
     * The accessors below all return the same attached view, which may be null.
     */
    public static ViewContract viewOf(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfFirst(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfError(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfSuccess(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfFailure(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfCompose(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfSecond(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static ViewContract viewOfActivity(BindPhonePresenter presenter) {
        return presenter.mView;
    }
}

/*
 * Sends two phone-binding requests through the Retrofit ApiService: bindMobile from sendSms and
 * platVerify from sendVoiceCode. Each request is bound to the view's lifecycle through
 * CardImageRegistrar.bind, composed with RxTransformers.ioMain and delivered to a
 * SendCodeCallback. The callback's type is 0 for bindMobile and 1 for platVerify. The static
 * viewOf* accessors all return the same mView, which lets the callback read the presenter's view
 * from outside.
 */
package app.bindphone;

import request.RetryPolicy;
import request.PhoneVerifyRequest;

import contract.ViewContract;

import app.net.NetManager;

import androidx.lifecycle.LifecycleOwner;

import app.rx.RxTransformers;

import app.ui.holder.CardImageRegistrar;

import com.uber.autodispose.ObservableSubscribeProxy;

import api.ApiService;

import com.quanelin.myframe.base.BasePresenter;

public final class BindPhonePresenter extends BasePresenter {

    /**
     * Does nothing when NetManager has no Retrofit instance yet. mView is cast to LifecycleOwner,
     * so the attached view must implement it or the call throws ClassCastException.
     */
    public void sendSms(RetryPolicy body) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit()
                .create(ApiService.class)
                .bindMobile(body).compose(RxTransformers.ioMain))).subscribe(new SendCodeCallback(BindPhonePresenter.this, 0));
    }

    /**
     * Same flow as sendSms, but it calls platVerify and tags the callback 1, which
     * SendCodeCallback handles in its default branches.
     */
    public void sendVoiceCode(PhoneVerifyRequest info) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        ((ObservableSubscribeProxy) CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit()
                .create(ApiService.class)
                .platVerify(info).compose(RxTransformers.ioMain))).subscribe(new SendCodeCallback(BindPhonePresenter.this, 1));
    }

    /**
     * Every accessor from here down returns the same field. The different names only separate the
     * call sites in SendCodeCallback.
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

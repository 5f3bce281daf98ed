package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import api.ApiService;
import app.net.NetManager;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import request.PhoneVerifyRequest;
import request.RetryPolicy;

/**
 * The login screen's requests: the SMS code and the SMS-code login, bound to the screen's lifecycle. Nothing is sent
 * before a line is known.
 */
public final class LoginPresenter extends BasePresenter {

    public void sendSmsCode(PhoneVerifyRequest request) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(ApiService.class)
                .platVerify(request).compose(RxTransformers.ioMain)).subscribe(new LoginObserver(this, 2));
    }

    public void verifyCodeLogin(RetryPolicy request) {
        if (NetManager.getRetrofit() == null) {
            return;
        }
        CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(ApiService.class)
                .loginPhone(request).compose(RxTransformers.ioMain)).subscribe(new LoginObserver(this, 0));
    }
}

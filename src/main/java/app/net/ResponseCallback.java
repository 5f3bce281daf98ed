package app.net;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base of the request observers: a reply goes to onSuccess, an error to onFailure with its message.
 */
public abstract class ResponseCallback implements Observer<Object> {

    public abstract void onSuccess(Object data);

    public abstract void onFailure(Throwable t, String msg);

    /**
     * A request that could not reach the server (an I/O failure) has the line resolver check the line again.
     */
    public void requestChangeLine(Throwable t) {
        if (t instanceof IOException) {
            MainAPP.switchLine(new SwitchLineListener() {
                @Override
                public void onSuccess(YumingResponse response) {
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable t) {
        onFailure(t, t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}

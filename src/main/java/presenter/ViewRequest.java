package presenter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import base.BaseActivity;
import base.BaseFragment;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * A mine screen's request: subscribed while its screen lives; the reply goes to the handler while the screen is
 * there; a failure hides the screen's loading and has the line checked.
 */
public final class ViewRequest {
    private ViewRequest() {
    }

    /** For the presenter's attached view. */
    public static void send(BasePresenter presenter, Observable<?> source, Consumer<Object> handler) {
        send((LifecycleOwner) presenter.mView, source, handler);
    }

    public static void send(LifecycleOwner view, Observable<?> source, Consumer<Object> handler) {
        CardImageRegistrar.bind(view, source.compose(RxTransformers.ioMain)).subscribe(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                if (!(view instanceof Fragment) || ((Fragment) view).isAdded()) {
                    try {
                        handler.accept(data);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                if (view instanceof BaseActivity) {
                    ((BaseActivity) view).hideLoading();
                } else if (view instanceof BaseFragment) {
                    ((BaseFragment) view).hideLoading();
                }
                requestChangeLine(t);
            }
        });
    }
}

package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

import java.util.ArrayList;

import api.ApiService;
import app.net.NetManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import io.reactivex.Observable;
import request.VideoListRequest;
import response.BaseResponse;
import response.BannersResponse;
import response.HomeNoticeResponse;
import response.NetInitializer;

/**
 * The hot tab's loads: room pages, banners, hot data for the header and, for a logged-in user, the home notices.
 */
public class HotPresenter extends BasePresenter {

    public void resetData() {
        HotFragment fragment = (HotFragment) mView;
        fragment.pageIndex = 1;
    }

    public void requestList(VideoListRequest request) {
        int page = request.getPage();
        load(api().videoList(request), data -> ((HotFragment) mView).showRooms((NetInitializer) data, page));
    }

    /** The banners, shown in the hot list's header. */
    public void loadBanner() {
        load(api().banners(), data -> ((HotFragment) mView).showBanners(((BannersResponse) data).getData()));
    }

    /** The header's hot data; nothing in HotFragment shows it, so only errors reach it. */
    public void refreshBanner() {
        load(api().hotData(), data -> { });
    }

    public void loadUserInfo() {
        load(api().homeNotice(), data -> {
            if (!((HomeNoticeResponse) data).getData().isEmpty()) {
                ((HotFragment) mView).showNoticePopup(new ArrayList(((HomeNoticeResponse) data).getData()));
            }
        });
    }

    public static ApiService api() {
        return NetManager.getRetrofit().create(ApiService.class);
    }

    /** Subscribes while the view lives; a reply with code 0 goes to the handler, anything else to httpError. */
    void load(Observable<? extends BaseResponse> source, io.reactivex.functions.Consumer<Object> handler) {
        CardImageRegistrar.bind((LifecycleOwner) mView, source.compose(RxTransformers.ioMain)).subscribe(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                if (((BaseResponse) data).getCode() != 0) {
                    onFailure(null, ((BaseResponse) data).getMsg());
                    return;
                }
                try {
                    handler.accept(data);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                requestChangeLine(t);
                ((HotFragment) mView).httpError(msg);
            }
        });
    }
}
